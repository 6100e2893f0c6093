// Stands in for a Compose UI node property setter under a readable name.
package unnamed;

import android.view.View;

public interface NodeSetter {
    void set(View node, Object value);
}
