// Stands in for Material3's SnackbarHostState under the item screen's name.
package unnamed;

public final class PendingRecord extends qf2 {
}
