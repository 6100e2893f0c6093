// Stands in for R8-merged library statics: createOutline is a rounded shape's outline for a draw cache;
// launchEffect is Compose's LaunchedEffect.
package unnamed;

import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

public final class SuspendHelper {
    private SuspendHelper() {
    }

    public static ShapeOutline createOutline(DrawCacheScope scope, float cornerRadius) {
        return new ShapeOutline(scope.cacheParams.getSize(), cornerRadius);
    }

    /** Runs block(scope, continuation) in the composition's effect scope; a new key cancels it and runs it again. */
    public static void launchEffect(Function2 block, UiComposer composer, Object key) {
        EffectsKt.LaunchedEffect(key, (scope, continuation) -> block.invoke(scope, continuation), composer.runtime, 0);
        composer.sync();
    }
}
