// Stands in for the unidentified runner of LoadCoroutine's update, in compiled form: the update runs when the
// channel's turn is free; the result or COROUTINE_SUSPENDED is returned, cont resumed later.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.withLock

object ChannelRunner {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runOn(channel: Channel, worker: UpdateWorker, cont: Continuation<*>): Any? =
        suspend { channel.turn.withLock { worker.run() } }.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)
}
