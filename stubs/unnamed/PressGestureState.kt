// Stands in for Compose's PressGestureScopeImpl: a tap gesture's press, shown as the pressed state of its View.
package unnamed

import android.view.View

class PressGestureState(val view: View) {
    fun press() {
        view.isPressed = true
    }

    fun reset() = release()

    fun release() {
        view.isPressed = false
    }

    fun cancel() = release()
}
