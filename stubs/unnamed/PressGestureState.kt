// Stands in for Compose's PressGestureScopeImpl: whether the press a tap gesture began was released or cancelled,
// shown as the pressed state of the View it is on.
package unnamed

import android.view.View

class PressGestureState(val view: View?) {
    var released = false
        private set
    var cancelled = false
        private set

    fun press() {
        view?.isPressed = true
    }

    fun reset() {
        released = false
        cancelled = false
    }

    fun release() {
        released = true
        view?.isPressed = false
    }

    fun cancel() {
        cancelled = true
        view?.isPressed = false
    }
}
