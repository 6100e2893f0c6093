// Stands in for Compose UI's node constructor under a readable name: it makes the View a node draws as.
package unnamed;

import android.content.Context;
import android.view.View;

public interface NodeFactory {
    View create(Context context);
}
