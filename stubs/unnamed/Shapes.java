// Stands in for Compose's RectangleShape under a readable name.
package unnamed;

public final class Shapes {
    public static final q32 rectangle = x33.p;

    private Shapes() {
    }
}
