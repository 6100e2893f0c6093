// Stands in for a merged library singleton created by kind; its static fail is kotlin's require failure.
package unnamed;

public final class ByteKinded {
    public final byte kind;

    public ByteKinded(byte kind) {
        this.kind = kind;
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
