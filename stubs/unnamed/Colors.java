// Stands in for Compose's Color.copy(alpha) and Color.Transparent under a readable name.
package unnamed;

public final class Colors {
    public static final long transparent = wq.f;

    private Colors() {
    }

    public static long withAlpha(float alpha, long color) {
        return PackedColor.withAlpha(alpha, color);
    }
}
