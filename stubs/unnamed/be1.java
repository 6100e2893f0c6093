// Stands in for Compose's Modifier.Companion under its shrunk name: the empty modifier.
package unnamed;

public final class be1 implements ee1 {
    public static final be1 a = new be1();

    private be1() {
    }

    @Override
    public ee1 d(ee1 other) {
        return other;
    }
}
