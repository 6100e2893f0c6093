// Stands in for Compose's FillElement under its shrunk name: fills the width, or width and height (both > 0).
package unnamed;

public class ef0 extends Modifiers.Element {
    public ef0(float both) {
        super(Modifiers.FILL, both, 0, 0, null, null, null, true);
    }
}
