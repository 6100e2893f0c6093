// Stands in for a suspend lambda of Compose's tap detector on its press state: tag 0 resets it, 1 cancels it,
// 2 releases it.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

open class PressResetTask(val request: PressGestureState, completion: Continuation<*>?, val tag: Int) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = PressResetTask(request, p2, tag).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        SuspendSupport.throwOnFailure(result)
        when (tag) {
            0 -> request.reset()
            1 -> request.cancel()
            else -> request.release()
        }
        return Unit
    }
}
