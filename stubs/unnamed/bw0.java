// Stands in for merged Compose statics under a shrunk name: z padding, B symmetric padding, y PaddingValues padding, h background,
// H rememberLauncherForActivityResult.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class bw0 {
    public static UiModifier z(UiModifier modifier, float all) {
        return Modifiers.with(modifier, Modifiers.PADDING, all, all, 0, null);
    }

    /** Padding of horizontal and vertical dp; a set mask bit leaves that one at 0. */
    public static UiModifier B(UiModifier modifier, float horizontal, float vertical, int mask) {
        return Modifiers.with(modifier, Modifiers.PADDING, (mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical, 0, null);
    }

    /** Padding by PaddingValues. */
    public static UiModifier y(UiModifier modifier, Scope padding) {
        return Modifiers.then(modifier, new UiModifier() {
            @Override
            public void style(Modifiers.Style style) {
                float[] space = style.inner ? style.padding : style.margin;
                space[0] += padding.start;
                space[1] += padding.top;
                space[2] += padding.end;
                space[3] += padding.bottom;
            }
        });
    }

    public static UiModifier h(UiModifier modifier, long color, Object shape) {
        return Modifiers.with(modifier, Modifiers.BACKGROUND, 0, 0, color, shape);
    }

    public static ab1 H(s2 contract, Function1 onResult, UiComposer composer, int changed) {
        return ab1.remember(contract, onResult, composer);
    }
}
