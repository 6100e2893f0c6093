// Stands in for kotlinx's UndispatchedCoroutine as the keeper of a saved thread context; hands on to it.
package unnamed;

import kotlinx.coroutines.UndispatchedCoroutine;

public final class ContextRestorer {
    public final UndispatchedCoroutine<?> coroutine;

    public ContextRestorer(UndispatchedCoroutine<?> coroutine) {
        this.coroutine = coroutine;
    }

    public boolean clearThreadContext() {
        return coroutine.clearThreadContext();
    }
}
