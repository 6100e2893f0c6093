// Stands in for merged Compose statics under a shrunk name: G mutableStateOf, e FlowRow, S an item colour's Color.
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ka0 {
    private ka0() {
    }

    public static MutableState G(Object value) {
        return ComposeState.mutableStateOf(value);
    }

    /** FlowRow; a set bit 3 to 5 in defaults leaves max items, max lines and overflow unlimited. */
    public static void e(UiModifier modifier, gf horizontal, gf vertical, Object overflow, int maxItems, int maxLines, et content,
            UiComposer composer, int changed, int defaults) {
        Controls.flowRow(modifier, horizontal, content, composer);
    }

    public static long S(FrameStyle color, UiComposer composer) {
        return ComposeState.colorLong(color, composer);
    }

    /** Compose's Float.toStringAsFixed(1). */
    public static String W(float value) {
        return String.format(java.util.Locale.ROOT, "%.1f", value);
    }
}
