// Stands in for Compose's MeasurePolicy: how a LayoutNode places its children (orientation, or -1 for a box;
// the space between children in dp; the Gravity of the children).
package unnamed;

public class NodeLayout {
    public final int orientation;
    public final float spacing;
    public final int gravity;

    public NodeLayout(int orientation, float spacing, int gravity) {
        this.orientation = orientation;
        this.spacing = spacing;
        this.gravity = gravity;
    }
}
