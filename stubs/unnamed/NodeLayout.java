// Stands in for Compose's MeasurePolicy: how a LayoutNode places its children (a LinearLayout orientation, BOX
// or FLOW; the space between children in dp; the Gravity of the children).
package unnamed;

public class NodeLayout {
    public static final int BOX = -1;
    public static final int FLOW = 2;

    public final int orientation;
    public final float spacing;
    public final int gravity;

    public NodeLayout(int orientation, float spacing, int gravity) {
        this.orientation = orientation;
        this.spacing = spacing;
        this.gravity = gravity;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NodeLayout && ((NodeLayout) other).orientation == orientation
                && ((NodeLayout) other).spacing == spacing && ((NodeLayout) other).gravity == gravity;
    }

    @Override
    public int hashCode() {
        return (orientation * 31 + Float.hashCode(spacing)) * 31 + gravity;
    }
}
