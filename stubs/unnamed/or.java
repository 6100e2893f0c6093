// Stands in for Compose's columnMeasurePolicy under its shrunk name.
package unnamed;

public final class or {
    public static qr a(gf arrangement, si alignment, UiComposer composer, int changed) {
        return new qr(arrangement.space, alignment.gravity());
    }
}
