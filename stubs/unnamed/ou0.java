// Stands in for Compose's IntOffset (x in the high 32 bits, y in the low).
package unnamed;

public final class ou0 {
    public final long a;

    public ou0(long a) {
        this.a = a;
    }

    public static long c(long first, long second) {
        long x = (int) (first >> 32) - (int) (second >> 32);
        long y = (int) first - (int) second;
        return (x << 32) | (y & 0xffffffffL);
    }
}
