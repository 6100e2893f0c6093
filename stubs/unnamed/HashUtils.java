// Stands in for an R8-outlined hash step of data classes.
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    public static int combineLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
