// Stands in for kotlin's RestrictedSuspendLambda: a suspend lambda frame whose receiver only its own scope may suspend.
package unnamed;

public abstract class RestrictedSuspendBlock extends SuspendLambda {
    protected RestrictedSuspendBlock(kotlin.coroutines.Continuation<?> completion) {
        super(2, completion);
    }
}
