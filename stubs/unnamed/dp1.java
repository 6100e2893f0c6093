// Stands in for merged kotlin/Compose statics under a shrunk name.
package unnamed;

public final class dp1 {
    /** String concatenation: prefix + a + infix + b. */
    public static String k(int a, int b, String prefix, String infix) {
        return prefix + a + infix + b;
    }
}
