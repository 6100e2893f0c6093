// Stands in for Compose's MutableIntState under a readable name, and for kotlinx's handleCoroutineException (static).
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

    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
