// Stands in for merged Material3 statics under a shrunk name: g Scaffold, A the colour scheme, C the typography.
package unnamed;

public final class cc0 {
    public static void g(UiModifier modifier, et topBar, et bottomBar, et snackbarHost, et floatingButton, int fabPosition,
            long containerColor, long contentColor, Object insets, et content, UiComposer composer, int changed, int defaults) {
        Scaffolds.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingButton, fabPosition, containerColor, contentColor,
                insets, content, composer, changed, defaults);
    }

    public static dr A(UiComposer composer) {
        return (dr) composer.j(ColorPalettes.local);
    }

    public static pw2 C(UiComposer composer) {
        return (pw2) composer.j(Typographies.local);
    }
}
