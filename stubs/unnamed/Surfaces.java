// Stands in for foundation's FlowRow under a readable name.
package unnamed;

public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(UiModifier modifier, SpacingSpec horizontal, Object vertical, Object itemAlignment, int maxItems,
            int maxLines, et content, UiComposer composer, int changed, int defaults) {
        Controls.flowRow(modifier, new gf(horizontal.space, true, null), content, composer);
    }
}
