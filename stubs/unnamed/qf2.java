// Stands in for Material3's SnackbarHostState under its shrunk name: one snackbar at a time, which ends when its
// action is tapped or after its duration.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public class qf2 extends ContextProvider {
    /** A shown snackbar and the caller waiting for its end. */
    public static final class Shown implements nf2 {
        public final String message;
        public final String action;
        final CancellableContinuation<Boolean> waiter;

        Shown(String message, String action, CancellableContinuation<Boolean> waiter) {
            this.message = message;
            this.action = action;
            this.waiter = waiter;
        }
    }

    public final MutableState current = ComposeState.mutableStateOf(null);

    /** Shows the snackbar; the waiter gets true when its action was tapped. */
    void show(Shown shown) {
        current.setValue(shown);
    }

    /** Ends shown (if it is still the one shown); the waiter gets actionPerformed. */
    public Object finish(Shown shown, boolean actionPerformed) {
        if (current.getValue() == shown) {
            current.setValue(null);
            if (shown.waiter.isActive()) {
                shown.waiter.resumeWith(actionPerformed);
            }
        }
        return Unit.INSTANCE;
    }
}
