// Stands in for kotlin's Unit as a returned value.
package unnamed;

public final class VoidResult {
    public static final Object INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
