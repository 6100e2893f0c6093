// Stands in for kotlin's RangesKt.
package unnamed;

public final class z90 {
    private z90() {
    }

    /**
     * Kotlin's coerceIn throws when max is below min; this stub returns min instead.
     */
    public static float o(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int p(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** coerceIn(range). */
    public static float r(float value, dq range) {
        return o(value, range.a, range.b);
    }
}
