// Stands in for merged Compose statics under a shrunk name: g collectAsState, U updateChangedFlags,
// O rememberSaveable (remembered for the composition; nothing is saved across Activities here).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

public final class oa0 {
    private oa0() {
    }

    public static MutableState g(StateFlow<?> flow, UiComposer composer) {
        return FlowStates.collect(flow, composer);
    }

    public static int U(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static Object O(Object[] inputs, l52 saver, Function0 init, UiComposer composer, int changed) {
        Object held = composer.L();
        if (held == Composer.Companion.getEmpty()) {
            held = init.invoke();
            composer.j0(held);
        }
        return held;
    }
}
