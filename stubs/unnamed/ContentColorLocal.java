// Stands in for Material3's LocalColorScheme under another readable name (the settings screen reads a scheme).
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ContentColorLocal {
    public static final ProvidableCompositionLocal key = ColorPalettes.local;

    private ContentColorLocal() {
    }
}
