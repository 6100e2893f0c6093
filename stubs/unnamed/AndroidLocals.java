// Stands in for Compose UI's Android composition locals under a readable name; the host provides them.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidLocals {
    public static final ProvidableCompositionLocal context = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
    public static final ProvidableCompositionLocal lifecycleOwner = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private AndroidLocals() {
    }
}
