// Stands in for merged Compose statics under a readable name: luminance of a packed colour.
package unnamed;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static float luminance(long color) {
        return android.graphics.Color.luminance(Modifiers.argb(color));
    }
}
