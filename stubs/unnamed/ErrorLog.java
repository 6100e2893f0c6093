// Stands in for kotlin's throw helpers (Intrinsics, NoWhenBranchMatchedException, error()).
package unnamed;

public final class ErrorLog {
    private ErrorLog() {
    }

    /**
     * Declared void, unlike Kotlin's error(), whose return type is Nothing.
     */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }
}
