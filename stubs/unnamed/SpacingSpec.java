// Stands in for Compose's Arrangement.SpacedAligned under a readable name: a space in dp between children.
package unnamed;

public final class SpacingSpec {
    public final float space;

    public SpacingSpec(float space, boolean rtlMirror, StrokeStyle alignment) {
        this.space = space;
    }
}
