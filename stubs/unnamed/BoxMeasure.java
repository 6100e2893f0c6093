// Stands in for Compose's box MeasurePolicy under its readable name.
package unnamed;

public final class BoxMeasure extends fc1 {
    public BoxMeasure(int gravity) {
        super(gravity);
    }
}
