// Stands in for androidx's ViewModelStoreOwner under a readable name: it keeps one view model per class.
package unnamed;

import android.content.Context;

import java.util.Map;

public interface ModelStoreOwner {
    Map<Object, Object> models();

    Context context();
}
