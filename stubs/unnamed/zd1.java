// Stands in for Material3's ModalBottomSheetProperties under its shrunk name.
package unnamed;

public final class zd1 extends DialogOptions {
}
