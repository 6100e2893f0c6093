// Stands in for kotlin's ContinuationImpl: a frame (SuspendLambda's resume loop, no arity) that runs invokeSuspend
// when resumed and hands the outcome to its completion.
package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public abstract class ContinuationBase extends SuspendLambda implements vx, CoroutineStackFrame {
    public ContinuationBase(kotlin.coroutines.Continuation<?> completion) {
        super(0, completion);
    }

    @Override
    public CoroutineContext getContext() {
        return CoroutineContext.of(super.getContext());
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return completion instanceof CoroutineStackFrame ? (CoroutineStackFrame) completion : null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }
}
