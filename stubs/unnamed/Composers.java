// Stands in for Compose's Composer.Companion under a readable name.
package unnamed;

public final class Composers {
    public static final Converters EMPTY = SlotMarkers.EMPTY;
}
