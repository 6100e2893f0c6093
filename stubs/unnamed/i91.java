// Stands in for LocalLifecycleOwner under its shrunk name.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class i91 {
    public static final ProvidableCompositionLocal a = AndroidLocals.lifecycleOwner;
}
