// Stands in for Compose's Color as a packed long (sRGB ARGB in the high 32 bits): transparent, copy(alpha).
package unnamed;

public final class PackedColor {
    public static final long TRANSPARENT = 0L;

    private PackedColor() {
    }

    public static long withAlpha(float alpha, long color) {
        long alphaByte = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (((color >>> 32) & 0xFFFFFFL) | (alphaByte << 24)) << 32;
    }
}
