// Stands in for Compose UI's LocalContext holder under its shrunk name.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class r6 {
    public static final ProvidableCompositionLocal b = AndroidLocals.context;
}
