// Stands in for Compose's snapshotFlow(provider).collect(task) in Java shape.
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation

object SnapshotHelpers {
    @JvmStatic
    fun collectChanges(provider: ValueProvider, task: ValueCollectTask, c: Continuation<*>): Any? =
        callSuspend(c) { snapshotFlow(provider).collect { task(it) } }
}
