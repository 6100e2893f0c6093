// Stands in for kotlin's Unit under its shrunk name.
package unnamed;

public final class gx2 {
    public static final gx2 a = new gx2();

    private gx2() {
    }
}
