// Stands in for WorkManager's WorkConstraintsTracker: the constraint controllers (triggers) it tracks with.
package unnamed

import kotlinx.coroutines.flow.Flow

class TriggerSet(val triggers: List<Trigger>) {
    interface Trigger {
        fun matches(target: WatchTarget): Boolean

        fun observe(key: Any?): Flow<Any?>
    }
}
