// Stands in for Compose's Key constants under a shrunk name (d Up, e Down, f Left, g Right, v Home, w MoveEnd,
// C PageUp, D PageDown) and a Key.equals.
package unnamed;

import android.view.KeyEvent;

public final class dz0 {
    public static final long d = q80.c(KeyEvent.KEYCODE_DPAD_UP);
    public static final long e = q80.c(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long f = q80.c(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long g = q80.c(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long v = q80.c(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long w = q80.c(KeyEvent.KEYCODE_MOVE_END);
    public static final long C = q80.c(KeyEvent.KEYCODE_PAGE_UP);
    public static final long D = q80.c(KeyEvent.KEYCODE_PAGE_DOWN);

    private dz0() {
    }

    public static boolean a(long key, long other) {
        return key == other;
    }
}
