// Stands in for Material3's LocalTypography under its shrunk name.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class rw2 {
    public static final ProvidableCompositionLocal a = Typographies.local;
}
