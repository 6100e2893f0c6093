// Stands in for Compose's LayoutWeightElement under its readable name.
package unnamed;

public final class WeightModifier extends r21 {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
