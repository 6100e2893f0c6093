// Stands in for the suspend lambda that starts a press in Compose's tap detector: onPress(state, offset).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class PressStartTask(
    val onPress: Function3<Any?, Any?, Any?, Any?>,
    val request: PressGestureState,
    val down: PointerChange,
    completion: Continuation<*>?,
    val tag: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var started = false

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = PressStartTask(onPress, request, down, p2, tag).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        SuspendSupport.throwOnFailure(result)
        if (!started) {
            started = true
            if (onPress(request, OffsetValue(down.position), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
