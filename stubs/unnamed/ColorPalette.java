// Stands in for Material3's ColorScheme: the colour roles the outlined text field reads, and its cached field colours.
package unnamed;

public class ColorPalette {
    /** The colour roles that the outlined-field tokens name. */
    public enum Role { PRIMARY, ERROR, OUTLINE, ON_SURFACE, ON_SURFACE_VARIANT }

    public long primary;
    public long error;
    public long outline;
    public long onSurface;
    public long onSurfaceVariant;
    public FieldColors outlinedFieldColorsCache;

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
