// Stands in for Compose UI's stringResource under a readable name.
package unnamed;

import android.content.Context;

public final class StringResources {
    private StringResources() {
    }

    public static String string(int id, ol0 composer) {
        return ((Context) composer.j(AndroidLocals.context)).getString(id);
    }

    public static String formatted(int id, Object[] args, ol0 composer) {
        return ((Context) composer.j(AndroidLocals.context)).getString(id, args);
    }
}
