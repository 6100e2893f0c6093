// Stands in for Compose's TextAlign under its shrunk name (1 Left, 2 Right, 3 Center, 5 Start, 6 End).
package unnamed;

import android.view.Gravity;

public final class cm2 {
    public final int value;

    public cm2(int value) {
        this.value = value;
    }

    public int gravity() {
        return value == 3 ? Gravity.CENTER_HORIZONTAL : value == 2 || value == 6 ? Gravity.END : Gravity.START;
    }
}
