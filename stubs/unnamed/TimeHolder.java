// Stands in for Compose's MutableLongState under a readable name.
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

public class TimeHolder {
    private final MutableLongState state;

    public TimeHolder(long value) {
        state = SnapshotLongStateKt.mutableLongStateOf(value);
    }

    public long value() {
        return state.getLongValue();
    }

    public void setValue(long value) {
        state.setLongValue(value);
    }
}
