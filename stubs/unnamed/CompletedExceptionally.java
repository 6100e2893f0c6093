// Stands in for kotlinx's CompletedExceptionally: a state that carries the failure it ended with (a).
package unnamed;

public class CompletedExceptionally {
    public final Throwable a;

    public CompletedExceptionally(Throwable a) {
        this.a = a;
    }
}
