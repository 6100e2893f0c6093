// Stands in for Material3's SnackbarData under its shrunk name (type only).
package unnamed;

public interface nf2 {
}
