// Stands in for Compose's Updater under another readable name.
package unnamed;

public final class NodeWriter {
    private NodeWriter() {
    }

    public static void write(NodeSetter setter, UiComposer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void writeValue(UiComposer composer, Integer keyHash, NodeSetter setter) {
        NodeUpdater.setKeyHash(composer, keyHash, setter);
    }

    public static void writeRef(UiComposer composer, NodeUpdater check) {
        // The check argument is ignored here and an empty check runs in its place, whereas
        // Compose's Updater runs the block it is given on the node.
        NodeUpdater.runCheck(composer, NodeOps.applyCheck);
    }
}
