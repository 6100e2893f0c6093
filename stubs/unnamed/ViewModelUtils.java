// Stands in for androidx.lifecycle's ViewTreeViewModelStoreOwner.get.
package unnamed;

import android.view.View;

import tech.howlong.lasttime.R;

public final class ViewModelUtils {
    private ViewModelUtils() {
    }

    public static Object viewModelStoreOwner(View view) {
        return LifecycleUtils.tagged(view, R.id.view_tree_view_model_store_owner);
    }
}
