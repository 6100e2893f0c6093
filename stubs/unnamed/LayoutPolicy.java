// Stands in for Compose's box MeasurePolicy under a readable name: children laid over each other.
package unnamed;

public final class LayoutPolicy extends NodeLayout {
    public LayoutPolicy(int gravity) {
        super(NodeLayout.BOX, 0, gravity);
    }
}
