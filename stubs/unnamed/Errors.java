// Stands in for kotlin's error() under another name; ErrorLog holds the behaviour.
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        ErrorLog.illegalState(message);
    }
}
