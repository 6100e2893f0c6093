// Stands in for Compose's FillElement under a readable name: fills the width, or width and height (both > 0).
package unnamed;

public final class LayoutAlignment extends Modifiers.Element implements UiModifier {
    public LayoutAlignment(float both) {
        super(Modifiers.FILL, both, 0, 0, null, null, null, true);
    }
}
