// Stands in for kotlin's ResultKt.throwOnFailure and kotlinx's withTimeoutOrNull (compiled form).
package unnamed;

public final class SuspendSupport {
    private SuspendSupport() {
    }

    /** The exception boxed in a resume value, in this code's Failure or kotlin's own, else null. */
    public static Throwable exceptionOf(Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    public static void throwOnFailure(Object result) {
        Throwable exception = exceptionOf(result);
        if (exception != null) {
            sneakyThrow(exception);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withTimeoutOrNull(long millis, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(millis, block, continuation);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> void sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
