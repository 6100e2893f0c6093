// Stands in for Material3's LocalTypography under another readable name.
package unnamed;

public final class TypographyLocal {
    public static final LocalKey key = Typographies.local;

    private TypographyLocal() {
    }
}
