// Stands in for Compose's Arrangement constants under a readable name.
package unnamed;

public final class Arrangements {
    public static final gf start = new gf(0, false, null);

    private Arrangements() {
    }
}
