// Stands in for Material3's LocalTypography under its shrunk name.
package unnamed;

public final class rw2 {
    public static final ma0 a = Typographies.local;
}
