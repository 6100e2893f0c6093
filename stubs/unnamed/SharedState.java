// Stands in for Compose's SeekableTransitionState: the members backupSharedState (Zu2.kt) reads and writes.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class SharedState {
    public final Mutex mutex = MutexKt.Mutex(false);
    /** The target state; ToggleCoroutine names the same holder target. */
    public final MutableState<Object> valueFlow = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public Object savedValue;
    /** A snap parked until the target is saved (ToggleCoroutine's awaitUpdate). */
    public kotlin.coroutines.Continuation<Object> pendingReceiver;
    /** Reads the target, so the state observer sees it change. */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> label = () -> {
        this.valueFlow.getValue();
        return kotlin.Unit.INSTANCE;
    };
}
