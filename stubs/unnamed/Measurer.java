// Stands in for an R8-outlined hash step of data classes, and for Compose UI's outlined key-hash write.
package unnamed;

public final class Measurer {
    private Measurer() {
    }

    /** Writes the key hash into the current node, then runs the node check (dp1.u under a readable name). */
    public static void update(int keyHash, UiComposer composer, NodeSetter setter, UiComposer sameComposer, NodeUpdater check) {
        NodeWriter.writeValue(composer, keyHash, setter);
        NodeWriter.writeRef(sameComposer, check);
    }

    public static int combineInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
