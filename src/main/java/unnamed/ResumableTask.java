/*
 * Resumes a stored continuation with a task's state when the task runs on its dispatcher. run
 * takes the dispatched delegate from getContext, switches the thread context for the completion
 * and reads the state with takeState. It then resumes the completion with a failure, the
 * successful result or a cancellation failure. Subclasses supply getContext and takeState and may
 * override how results, exceptions and cancellation are handled. Any throwable escaping this
 * process is reported through the context's exception handler, wrapped in FatalException.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public abstract class ResumableTask extends SchedulableBase {
    public int resumeMode;

    public ResumableTask(int resumeMode) {
        super(0L, false);
        this.resumeMode = resumeMode;
    }

    public Object getSuccessfulResult(Object state) {
        return state;
    }

    public abstract Continuation getContext();

    public abstract Object takeState();

    public void onCancellation(CancellationException cause) {
    }

    /**
     * A state that is a CompletedExceptionally yields its a field. Any other state, null included,
     * yields null and is treated as success.
     */
    public Throwable exceptionOrNull(Object state) {
        CompletedExceptionally completed;
        if (state instanceof CompletedExceptionally) {
            completed = (CompletedExceptionally) state;
        } else {
            completed = null;
        }
        if (completed != null) {
            return completed.a;
        }
        return null;
    }

    public final void handleFatalException(Throwable exception) {
        CoroutineContext context = getContext().getContext();
        CoroutineExceptionHandlerKt.handleCoroutineException(context, new FatalException("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception));
    }

    @Override
    public final void run() {
        try {
            Continuation context = this.getContext();
            DispatchedDelegate delegate = (DispatchedDelegate) context;
            ContinuationBase completion = delegate.continuation;
            Object stateKey = delegate.countOrElement;
            CoroutineContext context2 = completion.getContext();
            Object countOrElement = ThreadContexts.updateThreadContext(context2, stateKey);
            ContextRestorer undispatchedCompletion = countOrElement != ThreadContexts.NO_THREAD_ELEMENTS ? CollectionUtilsKt.updateUndispatchedCompletion(completion, context2, countOrElement) : null;
            try {
                CoroutineContext context3 = completion.getContext();
                Object state = this.takeState();
                Throwable exception = exceptionOrNull(state);
                // The job stored under ContextKeys.JOB is consulted only for resumeMode 1 or 2 and
                // a state with no exception. Other modes and failed states skip the cancellation
                // check.
                Job job = exception == null && ((this.resumeMode == 1) || (this.resumeMode == 2)) ? (Job) context3.p(ContextKeys.JOB) : null;
                if (job == null || job.b()) {
                    if (exception != null) {
                        completion.resumeWith(new Failure(exception));
                    } else {
                        completion.resumeWith(getSuccessfulResult(state));
                    }
                } else {
                    // When job.b() is false, the cause from job.s() is passed to onCancellation,
                    // and the completion is resumed with a failure built from that cause instead
                    // of the state.
                    CancellationException cause = job.s();
                    onCancellation(cause);
                    completion.resumeWith(Results.createFailure(cause));
                }
            } finally {
                // The previous thread context is restored unless an undispatched completion exists
                // and its clearThreadContext returns false.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    ThreadContexts.restoreThreadContext(context2, countOrElement);
                }
            }
        } catch (Throwable th) {
            handleFatalException(th);
        }
    }
}
