// Stands in for Compose's LayoutWeightElement under its shrunk name.
package unnamed;

public class r21 extends Modifiers.Element {
    public r21(float weight, boolean fill) {
        super(Modifiers.WEIGHT, weight, 0, 0, null, null, null, true);
    }
}
