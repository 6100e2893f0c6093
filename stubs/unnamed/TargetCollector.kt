// Stands in for the tracker's collector: each constraint state goes to the sink with its target.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TargetCollector(val sink: UpdateSink, val target: WatchTarget) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = sink.onChanged(target, value)
}
