// Stands in for merged kotlin/Compose statics under a shrunk name.
package unnamed;

public final class dp1 {
    /** Writes the key hash into the current node, then runs the node check. */
    public static void u(int keyHash, ol0 composer, qb setter, ol0 sameComposer, w5 check) {
        NodeUpdater.setKeyHash(composer, keyHash, setter);
        NodeUpdater.runCheck(sameComposer, check);
    }
}
