// Stands in for Compose's pointerInput running detectTapAndPress for a clickable: a View's touches go through the
// first commit's tap gesture (DispatchedSyncJob); a tap clicks the View, and the View shows as pressed meanwhile.
package unnamed

import android.view.MotionEvent
import android.view.View
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TapInput(view: View) : View.OnTouchListener {
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private val pointers = PointerAwaitScope(view)
    private val press = PressGestureState(view)
    private val onPress: Function3<Any?, Any?, Any?, Any?> = { state, _, _ -> (state as PressGestureState).press() }
    private val onTap = object : Function1<Any?, Any?> {
        override fun invoke(p1: Any?): Any? = view.performClick()
    }
    private var gesture: Job? = null

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN && gesture?.isActive != true) {
            gesture = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                suspendCoroutineUninterceptedOrReturn { DispatchedSyncJob(scope, onPress, onTap, press, null).invoke(pointers, it) }
            }
        }
        pointers.dispatch(event)
        return true
    }
}
