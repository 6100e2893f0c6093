// Stands in for Material3's LocalColorScheme: the colour palette the composition provides.
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

val LocalColorPalette = staticCompositionLocalOf { ColorPalette() }
