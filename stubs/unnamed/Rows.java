// Stands in for Compose's row and column measure policies under a readable name: policy is the rowMeasurePolicy;
// rowLayout is the columnMeasurePolicy (it lays out the settings column).
package unnamed;

public final class Rows {
    private Rows() {
    }

    public static RowMeasure rowLayout(gf arrangement, BiasAlignment alignment, UiComposer composer, int changed) {
        return new RowMeasure(arrangement.space, alignment.gravity);
    }

    public static RowPolicy policy(gf arrangement, VerticalAlign alignment, UiComposer composer, int changed) {
        x32 policy = w32.a(arrangement, alignment, composer, changed);
        return new RowPolicy(policy.spacing, policy.gravity);
    }
}
