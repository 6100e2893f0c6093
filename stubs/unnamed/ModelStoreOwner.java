// Stands in for androidx's ViewModelStoreOwner under a readable name: it keeps one view model per class.
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

public interface ModelStoreOwner {
    Map<Object, Object> models();

    Context context();

    /** The arguments of the screen this store belongs to (a navigation entry's), or null. */
    default Bundle arguments() {
        return null;
    }
}
