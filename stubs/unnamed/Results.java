// Stands in for kotlin's ResultKt.createFailure: the failure a continuation is resumed with.
package unnamed;

public final class Results {
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
