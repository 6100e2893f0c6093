// Stands in for androidx.core's WindowInsetsControllerCompat.Impl: whether the system bars draw dark icons.
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public abstract class SystemBarsController {
    protected final Window window;

    protected SystemBarsController(Window window) {
        this.window = window;
    }

    public void setLightStatusBars(boolean light) {
        set(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    public void setLightNavigationBars(boolean light) {
        set(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }

    /** Turns the bars' light appearance on or off (the insets controller's flag, or the decor view's before API 30). */
    protected abstract void set(int appearance, int uiFlag, boolean on);
}
