// Stands in for merged Compose statics under a shrunk name: g collectAsState, U updateChangedFlags.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.flow.StateFlow;

public final class oa0 {
    private oa0() {
    }

    public static ug1 g(StateFlow<?> flow, ol0 composer) {
        return FlowStates.collect(flow, composer);
    }

    public static int U(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
