// Stands in for Compose's Offset, boxed: x's float bits in the high 32 bits, y's in the low.
package unnamed;

public final class OffsetValue {
    public final long packed;

    public OffsetValue(long packed) {
        this.packed = packed;
    }
}
