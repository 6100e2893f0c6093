// Stands in for merged kotlin/kotlinx statics; here kotlinx's updateUndispatchedCompletion.
package unnamed;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;

public final class CollectionUtilsKt {
    /** The undispatched coroutine up the completion's frames, with the old thread context saved in it, or null. */
    public static ContextRestorer updateUndispatchedCompletion(ContinuationBase completion, CoroutineContext context, Object oldValue) {
        UndispatchedCoroutine<?> coroutine = CoroutineContextKt.updateUndispatchedCompletion(completion, context, oldValue);
        return coroutine != null ? new ContextRestorer(coroutine) : null;
    }
}
