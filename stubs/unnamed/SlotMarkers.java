// Stands in for Compose's Composer.Empty: the one marker a slot holds before anything is remembered in it.
package unnamed;

public final class SlotMarkers extends Converters implements ef, EmptySlot {
    public static final SlotMarkers EMPTY = new SlotMarkers();

    private SlotMarkers() {
    }
}
