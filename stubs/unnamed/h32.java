// Stands in for merged Compose effect statics under a shrunk name: m LaunchedEffect, F rememberCoroutineScope,
// i DisposableEffect; the fields are the home screen's composable singletons: the delete dialog's title (m), the
// sort button's word (n) and the empty screen's button content (p).
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import tech.howlong.lasttime.R;

public final class h32 {
    public static final et m = ComposableLambdas.instance(-1187474540, (Function2) (c, changed) -> word(R.string.home_delete_title, (UiComposer) c));
    public static final et n = ComposableLambdas.instance(-1434520707, (Function2) (c, changed) -> word(R.string.settings_sort, (UiComposer) c));
    public static final et p = ComposableLambdas.instance(1550468270, (Function3) (scope, c, changed) -> word(R.string.home_add_suggestions, (UiComposer) c));

    private h32() {
    }

    private static Object word(int id, UiComposer composer) {
        Texts.text(StringResources.string(id, composer), null, 0, null, composer);
        return Unit.INSTANCE;
    }

    public static void m(Function2 block, UiComposer composer, Object key) {
        SuspendHelper.launchEffect(block, composer, key);
    }

    /** A coroutine scope on the composition's effect context; the caller remembers it. */
    public static Object F(UiComposer composer) {
        return new CompositionScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.runtime));
    }

    /** effect(scope) runs when key enters the composition; the DisposableEffectResult it returns runs on leaving. */
    public static void i(Object key, Function1 effect, UiComposer composer) {
        EffectsKt.DisposableEffect(key, scope -> (DisposableEffectResult) effect.invoke(scope), composer.runtime, 0);
        composer.sync();
    }
}
