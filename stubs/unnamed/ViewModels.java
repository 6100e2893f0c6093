// Stands in for androidx's viewModel() under a readable name: the owner's model of that class, made once.
package unnamed;

import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ViewModels {
    private ViewModels() {
    }

    public static Object viewModel(KClass<?> type, ModelStoreOwner owner, ModelFactory factory, ModelExtras extras, UiComposer composer) {
        Class<?> javaClass = JvmClassMappingKt.getJavaClass(type);
        Map<Object, Object> models = owner.models();
        Object model = models.get(javaClass);
        if (model == null) {
            model = factory.create(javaClass, extras);
            models.put(javaClass, model);
        }
        return model;
    }
}
