// Stands in for Compose's row MeasurePolicy under its readable name.
package unnamed;

public final class RowPolicy extends x32 {
    public RowPolicy(float spacing, int gravity) {
        super(spacing, gravity);
    }
}
