// Stands in for Compose's SolidColor brush under its shrunk name.
package unnamed;

public final class ih2 {
    public final long color;

    public ih2(long color) {
        this.color = color;
    }
}
