// Stands in for the check Compose UI runs on a node at every pass, under a readable name.
package unnamed;

import android.view.View;

public interface NodeCheck {
    void check(View node);
}
