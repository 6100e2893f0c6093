// Stands in for foundation's SelectionHandleInfoKey holder.
package unnamed;

public final class Locations {
    public static final Dispatcher SELECTION_HANDLE = new Dispatcher("SelectionHandleInfo");

    private Locations() {
    }
}
