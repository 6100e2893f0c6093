// Stands in for kotlinx's handleCoroutineException (static).
package unnamed;

public class StateCounter {
    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
