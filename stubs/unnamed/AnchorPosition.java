// Stands in for foundation's SnapPosition: where an item snaps within the layout.
package unnamed;

public interface AnchorPosition {
    int position(int layoutSize, int itemSize, int beforePadding, int afterPadding);
}
