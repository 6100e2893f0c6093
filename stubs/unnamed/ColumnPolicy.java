// Stands in for Compose's column MeasurePolicy under its readable name.
package unnamed;

public final class ColumnPolicy extends qr {
    public ColumnPolicy(float spacing, int gravity) {
        super(spacing, gravity);
    }
}
