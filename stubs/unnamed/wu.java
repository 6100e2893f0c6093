// Stands in for Compose's Composer.Companion under its shrunk name.
package unnamed;

public final class wu {
    public static final ef a = SlotMarkers.EMPTY;
}
