/*
 * Resolves dispatcher once, during class initialization. It uses l30.o by default, and ya1.a only
 * when the system property kotlinx.coroutines.main.delay parses as true and ya1.a is non-null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class MainDispatcherHolder {
    public static final u40 dispatcher;

    static {
        int version = hl2.a;
        String property = null;
        try {
            // A SecurityException leaves property null, and a null property selects l30.o.
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        u40 delay;
        // Only use the main dispatcher when the property is explicitly set to true.
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            delay = l30.o;
        } else {
            CoroutineDispatcher preloaded = Dispatchers.getDefault();
            jo0 mainDispatcher = ya1.a;
            delay = mainDispatcher;
            jo0 immediate = mainDispatcher != null ? mainDispatcher.j : null;
            if (delay == null) {
                delay = l30.o;
            }
        }
        dispatcher = delay;
    }
}
