// Stands in for kotlinx's delay in Java shape.
package unnamed

import kotlin.coroutines.Continuation

object Delays {
    @JvmStatic
    fun delay(millis: Long, c: Continuation<*>): Any? = callSuspend(c) { kotlinx.coroutines.delay(millis) }
}
