// Stands in for androidx.core's WindowInsetsControllerCompat.Impl below API 30: the bars' light flags on the decor view.
package unnamed;

import android.view.View;
import android.view.Window;

public final class BaseInsetsController extends SystemBarsController {
    public BaseInsetsController(Window window) {
        super(window);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        flag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        flag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }

    private void flag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
