// Stands in for Compose's SeekableTransitionState: target and current are real snapshot states; awaitUpdate parks
// the snap in `awaiting`, which whoever applies the new target (the composition's part) resumes.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class SharedState {
    public final MutableState<Object> target;
    public final MutableState<Object> current;
    public long lastFrameTime = Long.MIN_VALUE;
    public float fraction;
    public Continuation<?> awaiting;

    public SharedState(Object initial) {
        target = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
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

    public Object awaitUpdate(Continuation<?> continuation) {
        awaiting = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
