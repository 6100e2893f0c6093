// Stands in for Compose's Arrangement constants under a readable name (Start and Top: no space between children).
package unnamed;

public final class Arrangements {
    public static final gf start = new gf(0, false, null);
    public static final gf top = start;

    private Arrangements() {
    }
}
