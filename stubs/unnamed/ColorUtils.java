// Stands in for Compose's Color equality on packed colours.
package unnamed;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static boolean sameColor(long first, long second) {
        return first == second;
    }
}
