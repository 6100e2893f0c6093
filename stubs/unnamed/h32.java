// Stands in for merged Compose effect statics under a shrunk name: m LaunchedEffect, F rememberCoroutineScope,
// i DisposableEffect.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;

public final class h32 {
    private h32() {
    }

    public static void m(wk0 block, ol0 composer, Object key) {
        SuspendHelper.launchEffect(block, composer, key);
    }

    /** A coroutine scope on the composition's effect context; the caller remembers it. */
    public static Object F(ol0 composer) {
        return new CompositionScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.runtime));
    }

    /** effect(scope) runs when key enters the composition; the DisposableEffectResult it returns runs on leaving. */
    public static void i(Object key, sk0 effect, ol0 composer) {
        EffectsKt.DisposableEffect(key, scope -> (DisposableEffectResult) effect.j(scope), composer.runtime, 0);
        composer.sync();
    }
}
