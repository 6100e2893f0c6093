// Stands in for Compose UI's stringResource under another readable name.
package unnamed;

import android.content.Context;

public final class Strings {
    private Strings() {
    }

    public static String stringResource(int id, UiComposer composer) {
        return StringResources.string(id, composer);
    }

    public static String stringResourceArgs(int id, Object[] args, UiComposer composer) {
        return ((Context) composer.consume(AndroidLocals.context)).getString(id, args);
    }
}
