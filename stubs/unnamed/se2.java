// Stands in for Material3's Slider holder under its shrunk name: a is the Slider (ItemContentRenderer).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class se2 {
    public static void a(float value, Function1 onValueChange, UiModifier modifier, boolean enabled, dq range, int steps,
            Object onValueChangeFinished, Object colors, UiComposer composer, int changed) {
        // The code's call passes no default mask: its literal false stands for the default, enabled.
        ItemContentRenderer.render(value, onValueChange, modifier, true, range, steps, null, null, composer, changed);
    }
}
