// Stands in for Material3's LocalColorScheme under a readable name.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorPalettes {
    public static final ProvidableCompositionLocal local = CompositionLocalKt.staticCompositionLocalOf(() -> dr.LIGHT);

    private ColorPalettes() {
    }
}
