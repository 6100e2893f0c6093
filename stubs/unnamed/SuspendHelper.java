// Stands in for Compose's LaunchedEffect under a readable name.
package unnamed;

import androidx.compose.runtime.EffectsKt;

public final class SuspendHelper {
    private SuspendHelper() {
    }

    /** Runs block(scope, continuation) in the composition's effect scope; a new key cancels it and runs it again. */
    public static void launchEffect(wk0 block, ol0 composer, Object key) {
        EffectsKt.LaunchedEffect(key, (scope, continuation) -> block.g(scope, continuation), composer.runtime, 0);
        composer.sync();
    }
}
