// Stands in for Compose's size modifiers under a readable name: defaultAlignment fillMaxSize, sized widthIn(max).
package unnamed;

public final class Layouts {
    public static final LayoutAlignment defaultAlignment = new LayoutAlignment(1);

    private Layouts() {
    }

    /** widthIn(max): the View renderer leaves the width to the screen. */
    public static UiModifier sized(UiModifier modifier, float maxWidth) {
        return modifier;
    }
}
