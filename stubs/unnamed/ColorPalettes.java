// Stands in for Material3's LocalColorScheme under a readable name.
package unnamed;

public final class ColorPalettes {
    public static final ma0 local = new ma0(() -> dr.LIGHT);

    private ColorPalettes() {
    }
}
