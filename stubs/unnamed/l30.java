// Stands in for kotlinx's DefaultExecutor (o) as a u40: a Delay that hands on to a kotlinx one.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

public class l30 implements u40 {
    public static final l30 o = new l30(kotlinx.coroutines.DefaultExecutor.INSTANCE);
    public final Delay delay;

    public l30(Delay delay) {
        this.delay = delay;
    }

    @Override
    public Object delay(long timeMillis, Continuation<? super kotlin.Unit> continuation) {
        return delay.delay(timeMillis, continuation);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super kotlin.Unit> continuation) {
        delay.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, kotlin.coroutines.CoroutineContext context) {
        return delay.invokeOnTimeout(timeMillis, block, context);
    }
}
