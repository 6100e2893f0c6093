// Stands in for kotlinx's CoroutinesInternalError: a fault in the coroutine machinery itself.
package unnamed;

public final class FatalException extends Error {
    public FatalException(String message, Throwable cause) {
        super(message, cause);
    }
}
