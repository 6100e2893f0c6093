// Stands in for Material3's LocalColorScheme under another readable name (the settings screen reads a scheme).
package unnamed;

public final class ContentColorLocal {
    public static final LocalKey key = ColorPalettes.local;

    private ContentColorLocal() {
    }
}
