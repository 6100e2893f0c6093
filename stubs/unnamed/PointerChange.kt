// Stands in for Compose's PointerInputChange: one touch event of a View, its position packed as an Offset.
package unnamed

import android.view.MotionEvent

class PointerChange(val action: Int, x: Float, y: Float, val inside: Boolean) {
    val position: Long = x.toRawBits().toLong() shl 32 or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    var isConsumed = false
        private set

    val down get() = action == MotionEvent.ACTION_DOWN

    fun consume() {
        isConsumed = true
    }
}
