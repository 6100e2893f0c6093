// Stands in for foundation's rememberLazyListState under its shrunk name.
package unnamed;

import androidx.compose.runtime.Composer;

public final class z31 {
    public static w31 a(int changed, int defaults, UiComposer composer) {
        Object held = composer.L();
        if (held == Composer.Companion.getEmpty()) {
            held = new w31();
            composer.j0(held);
        }
        return (w31) held;
    }
}
