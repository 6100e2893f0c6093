// Stands in for kotlinx's FlowCollector in its compiled form: emit takes the continuation and gives back
// COROUTINE_SUSPENDED when it suspends.
package unnamed;

public interface FlowSink {
    Object emit(Object value, kotlin.coroutines.Continuation<?> continuation);
}
