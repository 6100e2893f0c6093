/*
 * Shows composed content in its own full-screen, edge-to-edge dialog window tied to an anchor
 * view. The constructor prepares the window, builds a DialogContentView and copies the anchor's
 * view-tree owners onto it. It then applies the parameters and sets the system bar icon style from
 * the container color. Last, it registers the content with the parent composition. updateParams
 * can be called again later to refresh the dismiss callback, options, color, secure flag and
 * layout direction. Taps outside and cancel requests go only through onDismissRequest, because
 * cancel itself does nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

import tech.howlong.lasttime.R;

public final class FullScreenDialog extends BaseDialog {
    public Function0 onDismissRequest;
    public DialogOptions properties;
    public long containerColor;
    public final DialogContentView composeView;
    public final View anchorView;

    public FullScreenDialog(Function0 onDismissRequest, DialogOptions properties, long containerColor, View view, ViewDirection direction, DensityScale density, UUID uuid, ContentBlock content, CompositionParent parent) {
        // Wraps the anchor's context in the edge-to-edge floating dialog theme before the window
        // is created.
        super(new ContextThemeWrapper(view.getContext(), R.style.EdgeToEdgeFloatingDialogWindowTheme));
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.containerColor = containerColor;
        this.anchorView = view;
        Window dialogWindow = getWindow();
        if (dialogWindow == null) {
            ErrorLog.fail("Dialog has no window");
            throw null;
        }
        // Feature 1 is Window.FEATURE_NO_TITLE, and Android requires it to be requested before
        // setContentView is called below.
        dialogWindow.requestFeature(1);

        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        // Turns off system window fitting, so the content can draw under the status and navigation
        // bars.
        WindowEdges.setFitsSystemWindows(dialogWindow, false);

        Context context = getContext();
        DialogContentView composeView = new DialogContentView(context);
        // The uuid suffix gives each dialog its own saveable id, so saved state from two dialogs
        // does not collide.
        composeView.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + uuid);
        composeView.setClipChildren(false);
        // Converts 8 density units to pixels with the anchor's density.
        composeView.setElevation(density.toPx(8.0f));
        composeView.setOutlineProvider(new RoundedOutline((byte) 1));
        this.composeView = composeView;
        setContentView(composeView);

        // The dialog lives in a separate window, so its views cannot reach the anchor's owners
        // through their parents. These tags copy the lifecycle, view model store and saved state
        // owners across.
        composeView.setTag(R.id.view_tree_lifecycle_owner, LifecycleUtils.lifecycleOwner(view));
        composeView.setTag(R.id.view_tree_view_model_store_owner, ViewModelUtils.viewModelStoreOwner(view));
        composeView.setTag(R.id.view_tree_saved_state_registry_owner, SavedStateUtils.savedStateOwner(view));
        // Must run after composeView is assigned, because updateParams sets its layout direction.
        updateParams(this.onDismissRequest, this.properties, this.containerColor, direction);

        // Called only to make sure the window's decor view exists before an insets controller
        // wraps the window.
        dialogWindow.getDecorView();

        int currentVersion = Build.VERSION.SDK_INT;
        // Chooses the insets controller by API level: 35 and up, 30 to 34, or a base controller
        // for older levels.
        Object insetsController = currentVersion >= 35 ? new Api35InsetsController(dialogWindow) : currentVersion >= 30 ? new Api30InsetsController(dialogWindow) : new BaseInsetsController(dialogWindow);
        SystemBarsController controller = (SystemBarsController) insetsController;
        // Dark system bar icons only on a set, light container color
        long longValue = this.containerColor;
        // An UNSET color gives false. A color with luminance 0.2 gives false, and 0.8 gives true.
        controller.setLightStatusBars(!ColorUtils.sameColor(longValue, LongWrapper.UNSET) && ComposeUtils.luminance(longValue) > 0.5d);
        // The navigation bar follows the same light-icon rule as the status bar.
        long longValue2 = this.containerColor;
        boolean z = !ColorUtils.sameColor(longValue2, LongWrapper.UNSET) && ComposeUtils.luminance(longValue2) > 0.5d;
        controller.setLightNavigationBars(z);
        // Registers the content, the parent composition and a dismiss callback through the
        // registry from the inherited windowRecomposer.
        CallbackRegistry registry = (CallbackRegistry) windowRecomposer.getValue();
        DismissCallback dismissCallback = new DismissCallback(this, (byte) 20);
        registry.register(this, new ContentSetup(parent, content, dismissCallback));
    }

    /**
     * Deliberately does nothing, so any path that cancels the dialog leaves it shown. Closing must
     * come through onDismissRequest.
     */
    @Override
    public final void cancel() {
    }

    /**
     * Stores the new callback, options and color, then reapplies the window settings. It can be
     * called repeatedly.
     */
    public final void updateParams(Function0 onDismissRequest, DialogOptions properties, long containerColor, ViewDirection direction) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.containerColor = containerColor;
        ViewGroup.LayoutParams layoutParams = anchorView.getRootView().getLayoutParams();
        WindowManager.LayoutParams layoutParams2 = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;

        // Follow the secure flag of the window hosting the anchor view
        boolean secure = layoutParams2 != null && (layoutParams2.flags & 8192) != 0;
        Window dialogWindow = getWindow();
        // The mask 8192 limits the change to the secure bit. 8192 sets it, and -8193 (the
        // complement of 8192) clears it, so every other window flag stays as it was.
        dialogWindow.setFlags(secure ? 8192 : -8193, 8192);

        int layoutDirection;
        int ordinal = direction.ordinal();
        // Ordinal 0 maps to View.LAYOUT_DIRECTION_LTR (0) and ordinal 1 to LAYOUT_DIRECTION_RTL
        // (1). Any other ordinal returns before the window size and soft input mode are set.
        if (ordinal == 0) {
            layoutDirection = 0;
        } else if (ordinal == 1) {
            layoutDirection = 1;
        } else {
            ErrorLog.unreachable();
            return;
        }
        composeView.setLayoutDirection(layoutDirection);

        Window w1 = getWindow();
        if (w1 != null) {
            // -1 is MATCH_PARENT, so the dialog window fills the screen in both dimensions.
            w1.setLayout(-1, -1);
        }
        Window w2 = getWindow();
        if (w2 != null) {
            // From API 30 it uses 48 (SOFT_INPUT_ADJUST_NOTHING); below that it uses 16
            // (SOFT_INPUT_ADJUST_RESIZE).
            w2.setSoftInputMode(Build.VERSION.SDK_INT >= 30 ? 48 : 16);
        }
    }

    /**
     * Dialog.onTouchEvent returns true when an outside touch should close the dialog and calls
     * cancel, which does nothing here. That true result is forwarded to onDismissRequest.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean onTouchEvent = super.onTouchEvent(motionEvent);
        if (onTouchEvent) {
            onDismissRequest.invoke();
        }
        return onTouchEvent;
    }
}
