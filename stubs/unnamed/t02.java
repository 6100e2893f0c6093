// Stands in for kotlin's Reflection.getOrCreateKotlinClass under its shrunk name.
package unnamed;

import kotlin.reflect.KClass;

public final class t02 {
    public static KClass<?> a(Class<?> type) {
        return Reflect.kotlinClass(type);
    }
}
