// Stands in for Material3's LocalTypography under a readable name.
package unnamed;

public final class Typographies {
    public static final ma0 local = new ma0(() -> pw2.DEFAULT);

    private Typographies() {
    }
}
