// Stands in for merged kotlin/Compose statics under a shrunk name.
package unnamed;

public final class dp1 {
    /** String concatenation: prefix + a + infix + b. */
    public static String k(int a, int b, String prefix, String infix) {
        return prefix + a + infix + b;
    }

    /** Writes the key hash into the current node, then runs the node check. */
    public static void u(int keyHash, ol0 composer, qb setter, ol0 sameComposer, w5 check) {
        NodeUpdater.setKeyHash(composer, keyHash, setter);
        NodeUpdater.runCheck(sameComposer, check);
    }
}
