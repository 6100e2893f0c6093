// Stands in for the frame of kotlinx's catch collector: the distinct frame plus the collector that records a failure.
package unnamed;

public final class CatchingContinuation extends DistinctContinuation {
    public DistinctUntilChangedCollector collector;

    public CatchingContinuation(DistinctUntilChangedCollector owner, kotlin.coroutines.Continuation<?> completion) {
        super(owner, completion);
    }
}
