// Stands in for kotlin's Result.Failure under a readable name: a caught exception held as a value.
package unnamed;

public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
