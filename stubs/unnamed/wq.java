// Stands in for Compose's Color (boxed) and its companion under its shrunk name: f Transparent, g Unspecified.
package unnamed;

public final class wq {
    public static final long f = 0L;
    public static final long g = 16L;
    public final long value;

    public wq(long value) {
        this.value = value;
    }
}
