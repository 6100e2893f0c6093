// Stands in for Compose's RoundedCornerShape under its shrunk name: a corner radius in dp, -1 for a circle.
package unnamed;

public final class q32 implements zb2 {
    public final float radius;

    public q32(float radius) {
        this.radius = radius;
    }
}
