// Stands in for Material3's DropdownMenu under a readable name: while expanded, content(columnScope, composer,
// changed) in a bordered column where the menu sits.
package unnamed;

import android.view.Gravity;

import kotlin.jvm.functions.Function0;

public final class Menus {
    private Menus() {
    }

    public static void dropdown(boolean expanded, Function0 onDismiss, UiModifier modifier, long offset, Object scrollState, Object properties,
            Object shape, long containerColor, float tonalElevation, et content, UiComposer composer, int changed) {
        composer.Y(expanded ? 1 : 0);
        if (expanded) {
            ColorPalette palette = (ColorPalette) composer.j(ColorPalettes.local);
            UiModifier menu = bw0.z(bw0.h(modifier == null ? EmptyModifier.INSTANCE : modifier, palette.surface, r32.a(4)), 4)
                    .d(new kj(1, new ih2(palette.outlineVariant), r32.a(4)));
            NodeOps.layout(composer, new qr(0, Gravity.LEFT), Modifiers.clickable(menu, Controls.NOTHING, null, true));
            content.invoke(null, composer, 0);
            composer.p(true);
        }
        composer.p(false);
    }
}
