// Stands in for Compose's RectangleShape holder under its shrunk name.
package unnamed;

public final class x33 {
    public static final q32 p = new q32(0);
}
