// Stands in for androidx.savedstate's ViewTreeSavedStateRegistryOwner.get.
package unnamed;

import android.view.View;

import tech.howlong.lasttime.R;

public final class SavedStateUtils {
    private SavedStateUtils() {
    }

    public static Object savedStateOwner(View view) {
        return LifecycleUtils.tagged(view, R.id.view_tree_saved_state_registry_owner);
    }
}
