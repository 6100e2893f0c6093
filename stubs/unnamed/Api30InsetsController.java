// Stands in for androidx.core's WindowInsetsControllerCompat.Impl30: the bars' appearance on the window's controller.
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public class Api30InsetsController extends SystemBarsController {
    public Api30InsetsController(Window window) {
        super(window);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        appear(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        appear(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }

    private void appear(int flag, boolean on) {
        window.getInsetsController().setSystemBarsAppearance(on ? flag : 0, flag);
    }
}
