// Stands in for Compose's fillMaxWidth() and fillMaxSize() under a readable name.
package unnamed;

public final class FillModifiers {
    public static final FillModifier fillWidth = new FillModifier(0);
    public static final FillModifier fillSize = new FillModifier(1);

    private FillModifiers() {
    }
}
