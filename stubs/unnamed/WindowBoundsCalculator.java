// Stands in for androidx.window's BoundsHelper: the bounds of an activity's window.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsCalculator {
    String TAG = "BoundsHelper";

    Rect currentWindowBounds(Activity activity);
}
