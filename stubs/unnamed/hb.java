// Stands in for Compose's Animatable under its shrunk name: a value held in snapshot state, so that reading it
// recomposes as it moves.
package unnamed;

import androidx.compose.runtime.MutableState;

public class hb {
    private final MutableState state;

    public hb(Object value) {
        state = ComposeState.mutableStateOf(value);
    }

    public Object d() {
        return state.getValue();
    }

    public void snapTo(Object value) {
        state.setValue(value);
    }
}
