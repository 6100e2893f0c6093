// Stands in for Compose's Arrangement.Start and Arrangement.Top under a readable name: no space between children.
package unnamed;

public final class Arrangements {
    public static final gf start = new gf(0, false, null);
    public static final gf top = start;

    private Arrangements() {
    }
}
