// Stands in for Compose's Alignment.Companion under its shrunk name: f TopStart, j Center, l BottomStart, p CenterVertically,
// r Start, s CenterHorizontally.
package unnamed;

import android.view.Gravity;

public final class iz1 {
    public static final BiasAlignment f = new BiasAlignment(Gravity.TOP | Gravity.LEFT);
    public static final BiasAlignment j = new BiasAlignment(Gravity.CENTER);
    public static final BiasAlignment l = new BiasAlignment(Gravity.BOTTOM | Gravity.LEFT);
    public static final ti p = new BiasAlignment(Gravity.CENTER_VERTICAL);
    public static final si r = new BiasAlignment(Gravity.LEFT);
    public static final si s = new BiasAlignment(Gravity.CENTER_HORIZONTAL);
}
