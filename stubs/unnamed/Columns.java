// Stands in for Compose's columnMeasurePolicy under a readable name.
package unnamed;

public final class Columns {
    private Columns() {
    }

    public static ColumnPolicy policy(gf arrangement, HorizontalAlign alignment, UiComposer composer, int changed) {
        qr policy = or.a(arrangement, alignment, composer, changed);
        return new ColumnPolicy(policy.spacing, policy.gravity);
    }
}
