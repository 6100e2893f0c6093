// Stands in for kotlin's throw helpers under a shrunk name.
package unnamed;

public final class je {
    public static void t(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void h(String message) {
        ErrorLog.illegalState(message);
    }
}
