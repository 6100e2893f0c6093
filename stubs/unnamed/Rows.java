// Stands in for Compose's layout policies under a readable name: rowLayout is the columnMeasurePolicy (it lays out
// the settings column).
package unnamed;

public final class Rows {
    private Rows() {
    }

    public static RowMeasure rowLayout(gf arrangement, BiasAlignment alignment, UiComposer composer, int changed) {
        return new RowMeasure(arrangement.space, alignment.gravity);
    }
}
