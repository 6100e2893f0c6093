// Stands in for Material3's FadeInFadeOutWithScale around the snackbar host's content: the shown snackbar is held as
// a FadeInFadeOutItem while its key stays, and a new one fades and scales in by the specs TransitionLookup picks
// (the one it replaces goes at once).
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SnackbarFade {
    static final TimeInterpolator LINEAR = new LinearInterpolator();
    static final TransitionOwner SPECS = new TransitionOwner(
            new TransitionOwner.Side(new EnterSpec(p6.z(150, 2, LINEAR)), new TransformData(p6.z(150, 2, ra0.a))),
            new TransitionOwner.Side(null, null));
    static final TransitionSegment ENTERING = (from, to) -> from == EnterExitPhase.PreEnter && to == EnterExitPhase.Visible;
    /** Set once on a new snackbar's node: fades and scales it in. */
    static final NodeSetter FADE_IN = (node, unit) -> {
        play(ObjectAnimator.ofFloat(node, "transitionAlpha", 0, 1), new TransitionLookup(SPECS, (byte) 0).invoke(ENTERING));
        play(ObjectAnimator.ofPropertyValuesHolder(node, PropertyValuesHolder.ofFloat(View.SCALE_X, 0.8f, 1),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.8f, 1)), new TransitionLookup(SPECS, (byte) 1).invoke(ENTERING));
    };

    private SnackbarFade() {
    }

    private static void play(ObjectAnimator animator, Object spec) {
        zv2 tween = (zv2) spec;
        animator.setDuration(tween.durationMillis);
        animator.setStartDelay(tween.delayMillis);
        animator.setInterpolator(tween.easing);
        animator.start();
    }

    /** The item for shown (null when none), kept while its key is the same; content(key, composer, changed) draws it. */
    public static FadeInFadeOutItem item(nf2 shown, Function3 content, UiComposer composer) {
        Object held = composer.L();
        FadeInFadeOutItem item = held instanceof FadeInFadeOutItem ? (FadeInFadeOutItem) held : null;
        if (item == null ? shown != null : !Intrinsics.areEqual(item.key, shown)) {
            item = shown == null ? null : new FadeInFadeOutItem(shown, ComposableLambdas.instance(-1539016223, content));
            composer.j0(item);
        }
        return item;
    }
}
