// Stands in for kotlinx's DispatchedContinuation: the frame a dispatched task resumes, with the thread-context
// state kept for it (null: worked out from the context).
package unnamed;

public class DispatchedDelegate implements Continuation {
    public final ContinuationBase continuation;
    public Object countOrElement;

    public DispatchedDelegate(ContinuationBase continuation) {
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
