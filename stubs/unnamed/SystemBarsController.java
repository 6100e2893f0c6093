// Stands in for androidx.core's WindowInsetsControllerCompat.Impl: whether the system bars draw dark icons.
package unnamed;

import android.view.Window;

public abstract class SystemBarsController {
    protected final Window window;

    protected SystemBarsController(Window window) {
        this.window = window;
    }

    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);
}
