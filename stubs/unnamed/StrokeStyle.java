// Stands in for the alignment lambda of Compose's Arrangement.spacedBy under a readable name.
package unnamed;

public final class StrokeStyle {
    public final byte tag;

    public StrokeStyle(byte tag) {
        this.tag = tag;
    }
}
