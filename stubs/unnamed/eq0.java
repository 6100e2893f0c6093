// Stands in for a shrunk owner of a suspending member m(value), which ResumeContinuation re-enters.
package unnamed;

public interface eq0 {
    Object m(Object value, kotlin.coroutines.Continuation<?> continuation);
}
