// Stands in for foundation's SelectionHandleInfo.
package unnamed;

/**
 * Compares by identity, unlike foundation's data class.
 */
public final class Binding {
    public final Source handle;
    public final long position;
    public final Priority anchor;
    public final boolean visible;

    public Binding(Source handle, long position, Priority anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
