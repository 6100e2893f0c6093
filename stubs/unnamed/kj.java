// Stands in for Compose's BorderModifierNodeElement under its shrunk name: a border of a width in dp.
package unnamed;

public final class kj extends Modifiers.Element {
    public kj(float width, ih2 brush, q32 shape) {
        super(Modifiers.BORDER, width, 0, brush.color, shape, null, null, true);
    }
}
