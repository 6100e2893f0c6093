// Stands in for Compose's Color.Unspecified as a packed colour.
package unnamed;

public final class LongWrapper {
    public static final long UNSET = wq.g;
}
