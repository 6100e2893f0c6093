// Stands in for Compose's BroadcastFrameClock.FrameAwaiter: the frame callback and its waiting continuation.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Task {
    public final Function1 callback;
    public final ResumeTarget continuation;

    public Task(Function1 callback, ResumeTarget continuation) {
        this.callback = callback;
        this.continuation = continuation;
    }
}
