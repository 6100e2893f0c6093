// Stands in for LocalViewModelStoreOwner under a readable name; the host provides it.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalModelStoreOwner {
    public static final ProvidableCompositionLocal local = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private LocalModelStoreOwner() {
    }

    public static ModelStoreOwner current(UiComposer composer) {
        return (ModelStoreOwner) composer.j(local);
    }
}
