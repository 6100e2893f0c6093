// Stands in for Material3's Scaffold under a readable name: the top bar, the content (weighted), then a bottom
// row with the snackbar host, the floating button and the bottom bar; absent slots stay empty.
package unnamed;

import android.view.Gravity;

public final class Scaffolds {
    private Scaffolds() {
    }

    public static void scaffold(UiModifier modifier, et topBar, et bottomBar, et snackbarHost, et floatingButton, int fabPosition,
            long containerColor, long contentColor, Object insets, et content, UiComposer composer, int changed, int defaults) {
        long background = (defaults & 64) == 0 ? containerColor : ((ColorPalette) composer.j(ColorPalettes.local)).surface;
        NodeOps.layout(composer, new qr(0, Gravity.LEFT), bw0.h(Modifiers.then(wd2.c, modifier), background, null));
        Controls.slot(topBar, 1, composer);
        NodeOps.layout(composer, new fc1(Gravity.TOP | Gravity.LEFT), Modifiers.then(wd2.a, new r21(1, true)));
        content.invoke(null, composer, 0);
        composer.p(true);
        NodeOps.layout(composer, new x32(8, Gravity.CENTER_VERTICAL), bw0.z(wd2.a, 8));
        NodeOps.layout(composer, new fc1(0), new r21(1, true));
        Controls.slot(snackbarHost, 2, composer);
        composer.p(true);
        Controls.slot(floatingButton, 3, composer);
        Controls.slot(bottomBar, 4, composer);
        composer.p(true);
        composer.p(true);
    }
}
