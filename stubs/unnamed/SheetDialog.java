// Stands in for Material3's ModalBottomSheet in its own window: the first commit's FullScreenDialog, shown while the
// sheet is in the composition; its content, a composition under the sheet's, is the scrim and the card with the
// DragHandle and the sheet's content. Literal zero arguments (no default mask in the code's call) read as defaults.
package unnamed;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.RememberObserver;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetDialog implements RememberObserver {
    static final et PILL = ComposableLambdas.instance(-1364277227, (Function2) (c, changed) -> {
        long color = ((ColorPalette) ((UiComposer) c).j(ColorPalettes.local)).onSurfaceVariant;
        bk.a(bw0.h(wd2.c(wd2.o(bw0.B(EmptyModifier.INSTANCE, 0, 22, 0), 32), 4), color, r32.a(2)), (UiComposer) c, 0);
        return Unit.INSTANCE;
    });
    static final Function2 HANDLE = (c, changed) -> {
        BottomSheetDragHandleKt.DragHandle(PILL, (UiComposer) c, 0);
        return Unit.INSTANCE;
    };
    static final DialogOptions DEFAULTS = new DialogOptions();

    final FullScreenDialog dialog;
    final CompositionScope scope;
    Function0 onDismiss;
    UiModifier modifier;
    Function2 dragHandle;
    et content;

    private SheetDialog(UiComposer composer, long containerColor) {
        View view = composer.view();
        scope = (CompositionScope) h32.F(composer);
        dialog = new FullScreenDialog(() -> this.onDismiss.invoke(), DEFAULTS, containerColor, view, direction(view),
                new DensityScale(view.getResources().getDisplayMetrics().density), UUID.randomUUID(), null, scope::getCoroutineContext);
    }

    private static ViewDirection direction(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? ViewDirection.Rtl : ViewDirection.Ltr;
    }

    /** The sheet's window for this place in the composition, made on the first pass and given this pass's arguments. */
    public static void show(Function0 onDismiss, UiModifier modifier, Function2 dragHandle, DialogOptions properties, et content, UiComposer composer) {
        CompositionContext parent = composer.runtime.buildContext();
        composer.sync();
        // The sheet's card is drawn in the palette's surface (Controls.startOverlay).
        long containerColor = ((ColorPalette) composer.j(ColorPalettes.local)).surface;
        Object held = composer.L();
        boolean created = held == Composer.Companion.getEmpty();
        if (created) {
            held = new SheetDialog(composer, containerColor);
            composer.j0(held);
        }
        SheetDialog sheet = (SheetDialog) held;
        sheet.onDismiss = onDismiss;
        sheet.modifier = modifier;
        sheet.dragHandle = dragHandle == null ? HANDLE : dragHandle;
        sheet.content = content;
        if (created) {
            sheet.dialog.composeView.setContent(parent, ComposableLambdas.instance(1508359207, (Function2) (c, changed) -> {
                Controls.bottomSheet(() -> sheet.onDismiss.invoke(), sheet.modifier, sheet.dragHandle, sheet.content, (UiComposer) c);
                return Unit.INSTANCE;
            }));
        }
        sheet.dialog.updateParams(sheet.dialog.onDismissRequest, properties == null ? DEFAULTS : properties, containerColor,
                direction(composer.view()));
    }

    @Override
    public void onRemembered() {
        dialog.show();
    }

    @Override
    public void onForgotten() {
        dialog.dismiss();
        dialog.composeView.disposeComposition();
        scope.onForgotten();
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
