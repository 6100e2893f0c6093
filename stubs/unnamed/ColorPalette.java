// Stands in for Material3's ColorScheme under a readable name; colours are packed as Compose packs them (ARGB << 32).
package unnamed;

public class ColorPalette {
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long error;
    public final long outlineVariant;

    public ColorPalette(long primary, long onPrimary, long primaryContainer, long surface, long onSurface,
            long surfaceVariant, long onSurfaceVariant, long error, long outlineVariant) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.error = error;
        this.outlineVariant = outlineVariant;
    }
}
