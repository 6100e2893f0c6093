// Stands in for Compose's MutableState under its readable name: it holds the runtime's own snapshot state, so
// that reading it in composition subscribes and writing it recomposes.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateHolder implements ug1 {
    private final MutableState<Object> state;

    public StateHolder(Object value) {
        state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }
}
