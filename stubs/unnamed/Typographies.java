// Stands in for Material3's LocalTypography under a readable name.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class Typographies {
    public static final ProvidableCompositionLocal local = CompositionLocalKt.staticCompositionLocalOf(() -> pw2.DEFAULT);

    private Typographies() {
    }
}
