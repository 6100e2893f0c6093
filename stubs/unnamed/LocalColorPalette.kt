// Stands in for Material3's LocalColorScheme as CommonDefaults reads it: the same local as ColorPalettes.local.
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

@Suppress("UNCHECKED_CAST")
val LocalColorPalette = ColorPalettes.local as ProvidableCompositionLocal<ColorPalette>
