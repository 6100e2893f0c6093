// Stands in for Compose's FontWeight.SemiBold under a readable name; Texts draws any weight bold.
package unnamed;

public final class FontWeights {
    public static final Integer emphasized = 600;

    private FontWeights() {
    }
}
