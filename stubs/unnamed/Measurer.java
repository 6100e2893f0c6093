// Stands in for an R8-outlined hash step of data classes.
package unnamed;

public final class Measurer {
    private Measurer() {
    }

    public static int combineInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
