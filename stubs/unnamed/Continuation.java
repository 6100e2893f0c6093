// Stands in for kotlin's Continuation as the Java side names it; its context is this code's CoroutineContext.
package unnamed;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
    @Override
    CoroutineContext getContext();
}
