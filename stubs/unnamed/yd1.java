// Stands in for Material3's ModalBottomSheet statics under a shrunk name: a the sheet (in its own window, SheetDialog,
// content in a card at the bottom, dismissed by a tap outside it or back; SwitchContentUpdater restarts it),
// f rememberModalBottomSheetState.
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class yd1 {
    public static void a(Function0 onDismiss, UiModifier modifier, tc2 state, float maxWidth, boolean gesturesEnabled, zb2 shape,
            long containerColor, long contentColor, long scrimColor, Function2 dragHandle, Function2 insets, DialogOptions properties, et content,
            UiComposer composer, int changed) {
        composer.a0(-1413093137);
        SheetDialog.show(onDismiss, modifier, dragHandle, properties, content, composer);
        RestartScope scope = composer.r();
        if (scope != null) {
            scope.d = new SwitchContentUpdater(onDismiss, modifier, state, maxWidth, gesturesEnabled, shape, containerColor,
                    contentColor, scrimColor, dragHandle, insets, properties, content, changed);
        }
    }

    public static tc2 f(int changed, int defaults, UiComposer composer) {
        Object held = composer.L();
        if (held == Composer.Companion.getEmpty()) {
            held = new tc2();
            composer.j0(held);
        }
        return (tc2) held;
    }
}
