// Stands in for merged Compose foundation statics under a shrunk name: t clickable, v combinedClickable, c Canvas.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class dw2 {
    /** Clickable; a set bit 2 in mask leaves it enabled. */
    public static UiModifier t(int mask, Function0 onClick, UiModifier modifier, Object interactionSource, boolean enabled) {
        return Modifiers.clickable(modifier, onClick, null, (mask & 4) != 0 || enabled);
    }

    public static UiModifier v(UiModifier modifier, Function0 onClick, Function0 onLongClick) {
        return Modifiers.clickable(modifier, onClick, onLongClick, true);
    }

    public static void c(UiModifier modifier, Function1 onDraw, UiComposer composer, int changed) {
        Controls.canvas(modifier, onDraw, composer);
    }
}
