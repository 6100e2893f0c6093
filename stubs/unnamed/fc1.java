// Stands in for Compose's box MeasurePolicy under its shrunk name: children laid over each other.
package unnamed;

public class fc1 extends NodeLayout {
    public fc1(int gravity) {
        super(NodeLayout.BOX, 0, gravity);
    }
}
