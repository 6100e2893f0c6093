// Stands in for Compose UI's outlined node step under a readable name: the key hash write, then the node check.
package unnamed;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void setKeyHashAndCheck(int keyHash, UiComposer composer, NodeSetter setKeyHash, UiComposer checkComposer, NodeCheck check) {
        NodeUpdater.setKeyHash(composer, keyHash, setKeyHash);
        NodeUpdater.runCheck(checkComposer, check);
    }
}
