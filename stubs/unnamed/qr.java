// Stands in for Compose's column MeasurePolicy under its shrunk name.
package unnamed;

import android.widget.LinearLayout;

public class qr extends NodeLayout {
    public qr(float spacing, int gravity) {
        super(LinearLayout.VERTICAL, spacing, gravity);
    }
}
