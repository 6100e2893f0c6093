// Stands in for foundation's rememberLazyListState under its shrunk name.
package unnamed;

public final class z31 {
    public static w31 a(int changed, int defaults, ol0 composer) {
        Object held = composer.L();
        if (held == SlotMarkers.EMPTY) {
            held = new w31();
            composer.j0(held);
        }
        return (w31) held;
    }
}
