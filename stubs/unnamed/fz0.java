// Stands in for Compose's KeyEvent under its shrunk name: the Android key event it wraps.
package unnamed;

import android.view.KeyEvent;

public final class fz0 {
    public final KeyEvent a;

    public fz0(KeyEvent a) {
        this.a = a;
    }
}
