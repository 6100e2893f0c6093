// Stands in for Compose's Outline: a rounded rectangle of a packed size.
package unnamed;

public final class ShapeOutline {
    public final long size;
    public final float cornerRadius;

    public ShapeOutline(long size, float cornerRadius) {
        this.size = size;
        this.cornerRadius = cornerRadius;
    }
}
