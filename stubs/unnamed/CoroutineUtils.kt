// Stands in for Compose's tap gesture helpers (TapGestureDetector) in compiled form: each suspending one takes its
// continuation last and returns its result or COROUTINE_SUSPENDED.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineUtils {
    /** onPress that does nothing; the tap detector then skips the press start. */
    @JvmField
    val noPressGesture: Function3<Any?, Any?, Any?, Any?> = { _, _, _ -> Unit }

    /** The first down not yet consumed (mask 3: both defaults). */
    @JvmStatic
    fun awaitFirstDown(scope: PointerAwaitScope, cont: Continuation<*>, mask: Int): Any? = run(cont) {
        var change: PointerChange
        do change = scope.awaitPointerEvent() while (!change.down || change.isConsumed)
        change
    }

    /** The up that ends the press, or null when the touch is cancelled, consumed or leaves the View. */
    @JvmStatic
    fun waitForUpOrCancellation(scope: PointerAwaitScope, pass: PointerPass, cont: Continuation<*>): Any? = run(cont) {
        var change: PointerChange
        do change = scope.awaitPointerEvent() while (change.action == android.view.MotionEvent.ACTION_MOVE && change.inside && !change.isConsumed)
        change.takeIf { it.action == android.view.MotionEvent.ACTION_UP && it.inside && !it.isConsumed }
    }

    /** Runs block in scope once resetJob has finished. */
    @JvmStatic
    fun launchAwaitingReset(scope: CoroutineScope, resetJob: Job, block: Function2<CoroutineScope, Continuation<Unit>, Any?>): Job =
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            resetJob.join()
            @Suppress("UNCHECKED_CAST")
            (block as suspend CoroutineScope.() -> Unit)()
        }

    @Suppress("UNCHECKED_CAST")
    private fun run(cont: Continuation<*>, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)
}
