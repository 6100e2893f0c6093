// Stands in for Compose's SeekableTransitionState: target and current are real snapshot states; awaitUpdate parks
// the snap in pendingReceiver, which backupSharedState (SuspendFunctions.kt) resumes with the saved target under the mutex.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class SharedState {
    public final Mutex mutex = MutexKt.Mutex(false);
    public final MutableState<Object> target;
    /** The target under the name backupSharedState reads. */
    public final MutableState<Object> valueFlow;
    public final MutableState<Object> current;
    public Object savedValue;
    public long lastFrameTime = Long.MIN_VALUE;
    public float fraction;
    public Continuation<Object> pendingReceiver;
    /** Reads the target, so the state observer sees it change. */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> label;

    public SharedState(Object initial) {
        target = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        valueFlow = target;
        label = () -> {
            valueFlow.getValue();
            return kotlin.Unit.INSTANCE;
        };
        current = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Animations here end at once (LoadRequest), so none is left running to stop. */
    public void stopAnimations() {
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public void setCurrent(Object value) {
        current.setValue(value);
    }

    @SuppressWarnings("unchecked")
    public Object awaitUpdate(Continuation<?> continuation) {
        pendingReceiver = (Continuation<Object>) continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
