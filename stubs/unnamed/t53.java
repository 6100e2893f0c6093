// Stands in for merged Compose UI and Material3 statics under a shrunk name: L materializeModifier,
// v clip, a Button, c Card, q IconButton.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class t53 {
    private t53() {
    }

    /** The modifier as the node takes it: these modifiers need no composition of their own. */
    public static UiModifier L(UiComposer composer, UiModifier modifier) {
        return modifier;
    }

    public static UiModifier v(UiModifier modifier, Object shape) {
        return Modifiers.with(modifier, Modifiers.CLIP, 0, 0, 0, shape);
    }

    /** Button: a set bit 2 in defaults leaves it enabled. */
    public static void a(Function0 onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object padding, et content, UiComposer composer, int changed, int defaults) {
        Controls.button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void c(UiModifier modifier, q32 shape, Object colors, Object elevation, et content, UiComposer composer, int changed, int defaults) {
        LayoutBuilder.surface(modifier, shape, colors, elevation, content, composer, changed, defaults);
    }

    public static void q(Function0 onClick, UiModifier modifier, boolean enabled, Object colors, Object interactionSource, Object shape,
            et content, UiComposer composer, int changed, int defaults) {
        LayoutBuilder.iconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, defaults);
    }
}
