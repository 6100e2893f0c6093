// Stands in for Compose's NestedScrollConnection: onPostFling is a suspending call, which ContinuationState re-enters.
package unnamed;

public interface CoroutineOwner {
    Object onPostFling(long consumed, long available, kotlin.coroutines.Continuation<?> continuation);
}
