/*
 * Handles one press gesture inside a pointer scope. It launches a reset task, waits for the first
 * down, consumes it and may launch a press-start task, then waits for an up or a cancellation. A
 * cancelled gesture launches only an end task. A completed gesture consumes the up, launches the
 * end task with a different final argument and passes the up position to collector. Every later
 * task is launched through launchAwaitingReset together with the job returned by the reset launch.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

// 等待按下，再等待抬起或取消，并据此通知按压状态与点击位置
class DispatchedSyncJob(
    val scope: CoroutineScope,
    val dispatcher: Function3<Any?, Any?, Any?, Any?>,
    val collector: Function1<Any?, Any?>,
    val request: PressGestureState,
    completion: Continuation<*>?,
) : RestrictedSuspendBlock(completion), Function2<PointerAwaitScope, Continuation<Unit>, Any?> {
    /**
     * Each call creates a new instance that holds the pointer scope in pending, so its state
     * starts at 0.
     */
    override fun invoke(
        pointerScope: PointerAwaitScope,
        continuation: Continuation<Unit>,
    ): Any? = (create(continuation, pointerScope) as DispatchedSyncJob).invokeSuspend(Unit)

    override fun create(
        completion: Continuation<*>,
        value: Any?,
    ): Continuation<*> {
        val job = DispatchedSyncJob(scope, dispatcher, collector, request, completion)
        job.pending = value
        return job
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val job: Job

        // The pending field is reused: it holds the pointer scope in states 0 and 1 and the reset
        // job in state 2. pendingJob carries that job only during state 1.
        if (state.toInt() == 2) {
            job = pending as Job
            SuspendSupport.throwOnFailure(value)
        } else {
            val pointerScope: PointerAwaitScope
            if (state.toInt() == 1) {
                job = pendingJob as Job
                pointerScope = pending as PointerAwaitScope
                SuspendSupport.throwOnFailure(value)
            } else if (state.toInt() == 0) {
                SuspendSupport.throwOnFailure(value)
                pointerScope = pending as PointerAwaitScope
                val started =
                    CoroutineBuilders.launch(scope, null, CoroutineStart.UNDISPATCHED, PressResetTask(request, null, 0), 1)
                pending = pointerScope
                pendingJob = started
                state = 1
                val fetched = CoroutineUtils.awaitFirstDown(pointerScope, this, 3)
                if (fetched === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                job = started
                value = fetched
            } else {
                ErrorLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            val down = value as PointerChange
            down.consume()
            // With the noPressGesture dispatcher no start task is launched, but the up is still
            // awaited and reported.
            if (dispatcher !== CoroutineUtils.noPressGesture) {
                CoroutineUtils.launchAwaitingReset(scope, job, PressStartTask(dispatcher, request, down, null, 0))
            }
            pending = job
            pendingJob = null
            state = 2
            // Only pointer changes on the Main pass are waited for.
            value = CoroutineUtils.waitForUpOrCancellation(pointerScope, PointerPass.Main, this)
            if (value === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        val up = value as PointerChange?
        if (up == null) {
            CoroutineUtils.launchAwaitingReset(scope, job, PressEndTask(request, null, 0))
        } else {
            up.consume()
            CoroutineUtils.launchAwaitingReset(scope, job, PressEndTask(request, null, 1))
            collector(OffsetValue(up.position))
        }
        return Unit
    }

    var pendingJob: Job? = null
    var state: Byte = 0
    var pending: Any? = null
}
