// Stands in for Compose's AwaitPointerEventScope: a View's touch events, each handed to the gesture waiting for one.
package unnamed

import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class PointerAwaitScope(val view: View) {
    private var waiter: CancellableContinuation<PointerChange>? = null

    /** Hands the event on to the gesture waiting for the next change, if one waits. */
    fun dispatch(event: MotionEvent) {
        val inside = event.x >= 0 && event.y >= 0 && event.x < view.width && event.y < view.height
        waiter?.also { waiter = null }?.resumeWith(Result.success(PointerChange(event.actionMasked, event.x, event.y, inside)))
    }

    suspend fun awaitPointerEvent(): PointerChange = suspendCancellableCoroutine { waiter = it }
}
