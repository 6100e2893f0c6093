// Stands in for Compose's DrawScope.
package unnamed;

public interface aa0 {
    long getSize();

    void drawRect(long color, long topLeft, long size, float alpha);

    void drawOutline(ShapeOutline outline, long color);

    /** drawRect with defaults: bit 1 of mask leaves topLeft at zero, bit 3 alpha at 1; the size is the scope's. */
    static void d0(aa0 scope, long color, long topLeft, float alpha, int mask) {
        scope.drawRect(color, (mask & 2) != 0 ? 0L : topLeft, scope.getSize(), (mask & 8) != 0 ? 1.0f : alpha);
    }
}
