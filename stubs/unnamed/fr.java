// Stands in for Material3's LocalColorScheme under its shrunk name.
package unnamed;

public final class fr {
    public static final ma0 a = ColorPalettes.local;
}
