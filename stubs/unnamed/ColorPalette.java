// Stands in for Material3's ColorScheme under a readable name; colours are packed as Compose packs them (ARGB << 32).
// It also names the colour roles the outlined text field reads, and holds its cached field colours.
package unnamed;

public class ColorPalette {
    /** The colour roles that the outlined-field tokens name. */
    public enum Role { PRIMARY, ERROR, OUTLINE, ON_SURFACE, ON_SURFACE_VARIANT }

    public long primary;
    public long onPrimary;
    public long primaryContainer;
    public long surface;
    public long onSurface;
    public long surfaceVariant;
    public long onSurfaceVariant;
    public long error;
    public long outline;
    public long outlineVariant;
    public FieldColors outlinedFieldColorsCache;

    public ColorPalette() {
    }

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

    public long fromToken(Role role) {
        switch (role) {
            case PRIMARY: return primary;
            case ERROR: return error;
            case OUTLINE: return outline;
            case ON_SURFACE: return onSurface;
            default: return onSurfaceVariant;
        }
    }
}
