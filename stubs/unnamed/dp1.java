// Stands in for merged kotlin/Compose statics under a shrunk name.
package unnamed;

public final class dp1 {
    /** String concatenation: prefix + a + infix + b. */
    public static String k(int a, int b, String prefix, String infix) {
        return prefix + a + infix + b;
    }

    /** Writes the key hash into the current node, then runs the node check. */
    public static void u(int keyHash, UiComposer composer, NodeSetter setter, UiComposer sameComposer, NodeCheck check) {
        NodeUpdater.setKeyHash(composer, keyHash, setter);
        NodeUpdater.runCheck(sameComposer, check);
    }

    /** Remembers the key hash (the caller has read its slot) and writes it into the current node. */
    public static void t(int keyHash, UiComposer composer, int sameHash, NodeSetter setter) {
        composer.j0(keyHash);
        composer.runtime.<Object, android.view.View>apply(keyHash, (node, hash) -> {
            setter.set(node, hash);
            return kotlin.Unit.INSTANCE;
        });
    }
}
