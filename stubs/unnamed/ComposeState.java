// Stands in for Compose's mutableStateOf under a readable name; colorLong is the app's item colour as a Color.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ComposeState {
    private ComposeState() {
    }

    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The Color of an item colour: the scheme's primary for the default, else the colour's own. */
    public static long colorLong(FrameStyle color, UiComposer composer) {
        return color == null || color == FrameStyle.DEFAULT ? ((ColorPalette) composer.j(ColorPalettes.local)).primary : color.color();
    }
}
