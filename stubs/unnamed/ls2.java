// Stands in for Material3's rememberPlainTooltipPositionProvider under a shrunk name: the View renderer shows a
// plain tooltip above its anchor, so there is nothing to remember.
package unnamed;

public final class ls2 {
    private ls2() {
    }

    public static Object a(UiComposer composer) {
        return null;
    }
}
