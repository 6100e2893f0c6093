// Stands in for Compose's Modifier.background and Modifier.padding(horizontal, vertical) under a readable name.
package unnamed;

public final class ModifierExt {
    private ModifierExt() {
    }

    public static UiModifier background(UiModifier modifier, long color, Object shape) {
        return bw0.h(modifier, color, shape);
    }

    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical, int mask) {
        return bw0.B(modifier, horizontal, vertical, mask);
    }
}
