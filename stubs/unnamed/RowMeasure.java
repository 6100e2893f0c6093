// Stands in for Compose's column MeasurePolicy under another readable name.
package unnamed;

import android.widget.LinearLayout;

public final class RowMeasure extends NodeLayout {
    public RowMeasure(float spacing, int gravity) {
        super(LinearLayout.VERTICAL, spacing, gravity);
    }
}
