// Stands in for androidx.lifecycle's ViewTreeLifecycleOwner.get: the owner tagged on the View or its nearest parent.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import tech.howlong.lasttime.R;

public final class LifecycleUtils {
    private LifecycleUtils() {
    }

    public static Object lifecycleOwner(View view) {
        return tagged(view, R.id.view_tree_lifecycle_owner);
    }

    /** The tag under key on view or its nearest parent View that has one. */
    static Object tagged(View view, int key) {
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            Object tag = ((View) at).getTag(key);
            if (tag != null) {
                return tag;
            }
        }
        return null;
    }
}
