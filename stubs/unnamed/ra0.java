// Stands in for Compose's easing constants under a shrunk name: a FastOutSlowInEasing.
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

public final class ra0 {
    public static final TimeInterpolator a = new PathInterpolator(0.4f, 0f, 0.2f, 1f);
}
