// Stands in for the frame of kotlinx's distinctUntilChanged collector: when resumed it re-enters emit with itself.
package unnamed;

public class DistinctContinuation extends ContinuationBase {
    public final DistinctUntilChangedCollector owner;
    public Object result;
    public int label;

    public DistinctContinuation(DistinctUntilChangedCollector owner, kotlin.coroutines.Continuation<?> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
