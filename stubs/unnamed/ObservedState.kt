// Stands in for a library snapshot-state holder that a merged lambda updates and then watches.
package unnamed

import androidx.compose.runtime.mutableStateOf

class ObservedState(initial: Any?) {
    val state = mutableStateOf(initial)

    fun update(value: Any?) {
        state.value = value
    }
}
