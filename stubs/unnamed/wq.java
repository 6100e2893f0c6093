// Stands in for Compose's Color.Companion under its shrunk name: f Transparent.
package unnamed;

public final class wq {
    public static final long f = 0L;
}
