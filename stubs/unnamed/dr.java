// Stands in for Material3's ColorScheme under its shrunk name: fields in the library's declaration order.
package unnamed;

public final class dr extends ColorPalette {
    /** The light scheme. */
    public static final dr LIGHT = new dr(0xFF6750A4L << 32, 0xFFFFFFFFL << 32, 0xFFEADDFFL << 32, 0xFFFEF7FFL << 32,
            0xFF1D1B20L << 32, 0xFFE7E0ECL << 32, 0xFF49454FL << 32, 0xFFB3261EL << 32, 0xFFCAC4D0L << 32);

    public final long a;
    public final long c;
    public final long r;
    public final long s;
    public final long w;
    public final long B;

    public dr(long primary, long onPrimary, long primaryContainer, long surface, long onSurface, long surfaceVariant,
            long onSurfaceVariant, long error, long outlineVariant) {
        super(primary, onPrimary, primaryContainer, surface, onSurface, surfaceVariant, onSurfaceVariant, error, outlineVariant);
        a = primary;
        c = primaryContainer;
        r = surfaceVariant;
        s = onSurfaceVariant;
        w = error;
        B = outlineVariant;
    }
}
