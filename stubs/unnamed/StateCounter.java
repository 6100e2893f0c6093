// Stands in for Compose's MutableIntState under a readable name.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public class StateCounter {
    private final MutableIntState state;

    public StateCounter(int value) {
        state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int getCount() {
        return state.getIntValue();
    }

    public void setCount(int value) {
        state.setIntValue(value);
    }
}
