// Stands in for foundation's MutableInteractionSource: here it carries whether its field is focused.
package unnamed

import androidx.compose.runtime.mutableStateOf

class InteractionEvents {
    val focused = mutableStateOf(false)
}
