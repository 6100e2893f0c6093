// Stands in for Compose's rowMeasurePolicy under its shrunk name.
package unnamed;

import android.view.Gravity;

public final class w32 {
    public static x32 a(gf arrangement, ti alignment, UiComposer composer, int changed) {
        return new x32(arrangement.space, alignment.gravity() | (arrangement.centered ? Gravity.CENTER_HORIZONTAL : 0));
    }
}
