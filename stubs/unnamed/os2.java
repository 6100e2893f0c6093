// Stands in for Material3's TooltipBox statics under a shrunk name: b the box (a long press on the anchor shows or
// hides the tooltip above it), c rememberTooltipState (whether it shows).
package unnamed;

import android.view.Gravity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class os2 {
    private os2() {
    }

    public static void b(Object positionProvider, et tooltip, Object state, UiModifier modifier, boolean focusable, et content,
            UiComposer composer, int changed) {
        MutableState visible = (MutableState) state;
        boolean shown = (Boolean) visible.getValue();
        NodeOps.layout(composer, new qr(4, Gravity.CENTER_HORIZONTAL),
                Modifiers.clickable(modifier == null ? EmptyModifier.INSTANCE : modifier, null, () -> {
                    visible.setValue(!shown);
                    return Unit.INSTANCE;
                }, true));
        composer.Y(shown ? 1 : 0);
        if (shown) {
            tooltip.invoke(null, composer, 0);
        }
        composer.p(false);
        content.invoke(composer, 0);
        composer.p(true);
    }

    public static Object c(UiComposer composer) {
        Object held = composer.L();
        if (held == Composer.Companion.getEmpty()) {
            held = ComposeState.mutableStateOf(false);
            composer.j0(held);
        }
        return held;
    }
}
