// Stands in for Compose's FillElement under its readable name.
package unnamed;

public final class FillModifier extends ef0 {
    public FillModifier(float both) {
        super(both);
    }
}
