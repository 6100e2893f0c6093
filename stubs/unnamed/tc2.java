// Stands in for Material3's SheetState under its shrunk name.
package unnamed;

public final class tc2 {
}
