// Stands in for Compose's LayoutDirection.
package unnamed;

public enum ViewDirection {
    Ltr, Rtl
}
