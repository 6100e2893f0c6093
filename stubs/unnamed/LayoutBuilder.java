// Stands in for Material3's Card and IconButton under a readable name.
package unnamed;

import android.view.Gravity;

public final class LayoutBuilder {
    private LayoutBuilder() {
    }

    public static UiModifier materializeModifier(ol0 composer, UiModifier modifier) {
        return t53.L(composer, (ee1) modifier);
    }

    /** Card: content(columnScope, composer, changed) on the surface variant, in shape (12 dp corners if null). */
    public static void surface(ee1 modifier, q32 shape, Object colors, Object elevation, et content, ol0 composer, int changed, int defaults) {
        q32 corners = shape == null ? r32.a(12) : shape;
        ee1 card = t53.v(bw0.h(modifier == null ? be1.a : modifier, ((ColorPalette) composer.j(ColorPalettes.local)).surfaceVariant, corners), corners);
        NodeOps.layout(composer, new qr(0, Gravity.LEFT), card);
        content.invoke(null, composer, 0);
        composer.p(true);
    }

    /** IconButton: content(composer, changed) in a box that runs onClick; a set bit 2 in defaults leaves it enabled. */
    public static void iconButton(hk0 onClick, ee1 modifier, boolean enabled, Object colors, Object interactionSource,
            Object shape, et content, ol0 composer, int changed, int defaults) {
        ee1 box = bw0.z(t53.v(modifier == null ? be1.a : modifier, r32.a), 8);
        NodeOps.layout(composer, new fc1(Gravity.CENTER), Modifiers.clickable(box, onClick, null, (defaults & 4) != 0 || enabled));
        content.g(composer, 0);
        composer.p(true);
    }
}
