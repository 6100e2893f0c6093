// Stands in for androidx.core's WindowInsetsControllerCompat.Impl35 (as Impl30 for the bars' appearance).
package unnamed;

import android.view.Window;

public final class Api35InsetsController extends Api30InsetsController {
    public Api35InsetsController(Window window) {
        super(window);
    }
}
