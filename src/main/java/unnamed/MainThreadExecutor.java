/*
 * Holds a lock, a volatile Handler field that the constructor leaves null, and a four-thread pool
 * whose threads come from l40.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainThreadExecutor extends eb0 {

    public final Object lock = new Object();

    public volatile Handler mainHandler;

    public final ExecutorService diskExecutor;

    public MainThreadExecutor() {
        this.diskExecutor = Executors.newFixedThreadPool(4, new l40());
    }
}
