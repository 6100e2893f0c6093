// Stands in for androidx.arch.core's TaskExecutor with the work of its DefaultTaskExecutor, whose methods the shrunk
// MainThreadExecutor (its only kind here) lost: disk work on its pool, main work through its main-looper Handler.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class eb0 {
    public void executeOnDiskIO(Runnable runnable) {
        ((MainThreadExecutor) this).diskExecutor.execute(runnable);
    }

    public void postToMainThread(Runnable runnable) {
        MainThreadExecutor executor = (MainThreadExecutor) this;
        if (executor.mainHandler == null) {
            synchronized (executor.lock) {
                if (executor.mainHandler == null) {
                    executor.mainHandler = Handler.createAsync(Looper.getMainLooper());
                }
            }
        }
        executor.mainHandler.post(runnable);
    }

    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
