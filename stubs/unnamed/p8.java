// Stands in for Material3's DropdownMenu holder under its shrunk name.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class p8 {
    public static void a(boolean expanded, Function0 onDismiss, UiModifier modifier, long offset, Object scrollState, Object properties,
            Object shape, long containerColor, float tonalElevation, et content, UiComposer composer, int changed) {
        Menus.dropdown(expanded, onDismiss, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation,
                content, composer, changed);
    }
}
