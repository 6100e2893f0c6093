// Stands in for androidx.core's WindowInsetsControllerCompat.Impl30: the bars' appearance on the window's controller.
package unnamed;

import android.view.Window;

public class Api30InsetsController extends SystemBarsController {
    public Api30InsetsController(Window window) {
        super(window);
    }

    @Override
    protected void set(int appearance, int uiFlag, boolean on) {
        window.getInsetsController().setSystemBarsAppearance(on ? appearance : 0, appearance);
    }
}
