// Stands in for foundation's MutatorMutex behind ScrollableState.scroll, in Java shape: one mutation at a time.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutexGuard {
    private val mutex = Mutex()

    @Suppress("UNCHECKED_CAST")
    fun mutate(priority: MutationPriority, block: (Any?, Any?) -> Any?, c: Continuation<*>): Any? =
        callSuspend(c) { mutex.withLock { ((block as Any) as suspend (Any?) -> Any?)(this) } }
}
