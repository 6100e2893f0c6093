// Stands in for kotlin's ContinuationImpl under its shrunk name: r is invokeSuspend.
package unnamed;

public abstract class wx extends ContinuationBase {
    public wx(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }

    public abstract Object r(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return r(result);
    }
}
