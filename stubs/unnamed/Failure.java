// Stands in for kotlin's Result.Failure: the boxed exception a continuation is resumed with.
package unnamed;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
