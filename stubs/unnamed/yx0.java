// Stands in for kotlin's UNINITIALIZED_VALUE holder: F marks a lazy value not computed yet.
package unnamed;

public final class yx0 {
    public static final yx0 F = new yx0();
}
