// Stands in for Material3's LocalColorScheme under its shrunk name.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class fr {
    public static final ProvidableCompositionLocal a = ColorPalettes.local;
}
