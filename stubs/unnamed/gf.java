// Stands in for Compose's Arrangement.SpacedAligned under its shrunk name: a space in dp between children.
package unnamed;

public final class gf {
    public final float space;
    public final boolean centered;

    public gf(float space, boolean rtlMirror, af alignment) {
        this.space = space;
        this.centered = alignment != null && alignment.tag == 1;
    }
}
