// Stands in for androidx.core's WindowInsetsControllerCompat.Impl below API 30: the bars' light flags on the decor view.
package unnamed;

import android.view.View;
import android.view.Window;

public final class BaseInsetsController extends SystemBarsController {
    public BaseInsetsController(Window window) {
        super(window);
    }

    @Override
    protected void set(int appearance, int uiFlag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | uiFlag : flags & ~uiFlag);
    }
}
