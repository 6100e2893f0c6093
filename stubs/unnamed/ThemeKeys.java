// Stands in for Compose's Alignment.Companion under another readable name: primary TopCenter, onSurface Start.
package unnamed;

import android.view.Gravity;

public final class ThemeKeys {
    public static final BiasAlignment primary = new BiasAlignment(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    public static final BiasAlignment onSurface = new BiasAlignment(Gravity.LEFT);

    private ThemeKeys() {
    }
}
