// Stands in for androidx.activity's OnBackPressedDispatcher: the last registered enabled callback handles a back
// press, else the fallback runs.
package unnamed;

import java.util.ArrayDeque;

import kotlin.jvm.functions.Function0;

public final class CallbackRegistry {
    private final Function0 fallback;
    private final ArrayDeque<ContentSetup> callbacks = new ArrayDeque<>();

    public CallbackRegistry(Function0 fallback) {
        this.fallback = fallback;
    }

    public void register(BaseDialog owner, ContentSetup callback) {
        callbacks.push(callback);
    }

    public void onBackPressed() {
        for (ContentSetup callback : callbacks) {
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        fallback.invoke();
    }
}
