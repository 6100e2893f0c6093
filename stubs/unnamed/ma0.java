// Stands in for Compose's ProvidableCompositionLocal under its shrunk name.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ma0 extends LocalKey {
    public ma0(Function0<Object> defaultValue) {
        super(defaultValue);
    }
}
