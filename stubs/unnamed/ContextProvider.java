// Stands in for Material3's SnackbarHostState as the code's Kotlin side names it; its statics stand in for
// foundation's padding modifiers and Material3's HorizontalDivider under the same readable name.
package unnamed;

public class ContextProvider {
    /** Padding of start, top, end and bottom dp: inside the node after a size, drawing or click, else outside it. */
    static final class Insets implements UiModifier {
        final float[] sides;

        Insets(float... sides) {
            this.sides = sides;
        }

        @Override
        public void style(Modifiers.Style style) {
            float[] space = style.inner ? style.padding : style.margin;
            for (int i = 0; i < 4; i++) {
                space[i] += sides[i];
            }
        }
    }

    /** padding(PaddingValues); the Scaffold stand-in hands none (null). */
    public static UiModifier provide(LayoutAlignment modifier, Scope padding) {
        return padding == null ? modifier : modifier.then(new Insets(padding.start, padding.top, padding.end, padding.bottom));
    }

    /** padding(horizontal, vertical); a set mask bit leaves that one at 0. */
    public static UiModifier padded(UiModifier modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0 : horizontal;
        float v = (mask & 2) != 0 ? 0 : vertical;
        return modifier.then(new Insets(h, v, h, v));
    }

    /** padding(start, top, end, bottom); a set mask bit (1, 2, 4, 8) leaves that side at 0. */
    public static UiModifier withInsets(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new Insets((mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom));
    }

    public static UiModifier paddedSym(UiModifier modifier, float horizontal, float vertical) {
        return padded(modifier, horizontal, vertical, 0);
    }

    /** HorizontalDivider: a line across, thickness dp (1 when mask bit 1) in color (outlineVariant when mask bit 2). */
    public static void spacer(UiModifier modifier, float thickness, long color, UiComposer composer, int changed, int mask) {
        long line = (mask & 4) != 0 ? ((ColorPalette) composer.consume(ColorPalettes.local)).outlineVariant : color;
        bk.a(bw0.h(wd2.c(Modifiers.then(modifier, wd2.a), (mask & 2) != 0 ? 1 : thickness), line, null), composer, 0);
    }
}
