// Stands in for Compose's row MeasurePolicy under its shrunk name.
package unnamed;

import android.widget.LinearLayout;

public class x32 extends NodeLayout {
    public x32(float spacing, int gravity) {
        super(LinearLayout.HORIZONTAL, spacing, gravity);
    }
}
