// Stands in for foundation's HorizontalPager holder under its shrunk name.
package unnamed;

public final class kc0 {
    public static void b(c40 state, UiModifier modifier, Object padding, Object pageSize, Object beyondCount, Object spacing,
            boolean userScrollEnabled, Object fling, Object key, Object connection, et content, UiComposer composer, int changed) {
        Controls.pager(state, modifier, content, composer);
    }

    /** Material3's getString. */
    public static String w(int id, UiComposer composer) {
        return StringResources.string(id, composer);
    }
}
