// Stands in for foundation's LocalTextSelectionColors and its TextSelectionColors (null: none provided).
package unnamed

import androidx.compose.runtime.compositionLocalOf

data class SelectionColors(val handleColor: Long, val backgroundColor: Long)

val LocalSelectionColors = compositionLocalOf<SelectionColors?> { null }
