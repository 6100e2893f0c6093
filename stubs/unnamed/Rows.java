// Stands in for Compose's rowMeasurePolicy under a readable name.
package unnamed;

public final class Rows {
    private Rows() {
    }

    public static RowPolicy policy(gf arrangement, VerticalAlign alignment, ol0 composer, int changed) {
        x32 policy = w32.a(arrangement, alignment, composer, changed);
        return new RowPolicy(policy.spacing, policy.gravity);
    }
}
