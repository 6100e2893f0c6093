// Stands in for Compose UI's stringResource under a readable name.
package unnamed;

import android.content.Context;

public final class StringResources {
    private StringResources() {
    }

    public static String string(int id, UiComposer composer) {
        return ((Context) composer.j(AndroidLocals.context)).getString(id);
    }

    public static String formatted(int id, Object[] args, UiComposer composer) {
        return ((Context) composer.j(AndroidLocals.context)).getString(id, args);
    }
}
