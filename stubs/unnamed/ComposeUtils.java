// Stands in for merged Compose statics under a readable name: fill verticalScroll, density rememberScrollState,
// composableLambda rememberComposableLambda, luminance of a packed colour.
package unnamed;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** verticalScroll: the View renderer scrolls in a ScrollView node, which the screen's host puts around it. */
    public static UiModifier fill(UiModifier modifier, Object scrollState, boolean enabled) {
        return modifier;
    }

    /** rememberScrollState: the ScrollView keeps its own position. */
    public static Object density(UiComposer composer) {
        return null;
    }

    public static et composableLambda(int key, Object block, UiComposer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    public static float luminance(long color) {
        return android.graphics.Color.luminance(Modifiers.argb(color));
    }
}
