// Stands in for Material3's LocalTypography under another readable name.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyLocal {
    public static final ProvidableCompositionLocal key = Typographies.local;

    private TypographyLocal() {
    }
}
