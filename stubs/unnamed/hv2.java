// Stands in for androidx's viewModel() under its shrunk name.
package unnamed;

import kotlin.reflect.KClass;

public final class hv2 {
    public static Object l(KClass<?> type, c03 owner, ct0 factory, pz extras, ol0 composer) {
        return ViewModels.viewModel(type, owner, factory, extras, composer);
    }
}
