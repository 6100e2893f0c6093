// Stands in for Compose's Alignment.Horizontal under its shrunk name.
package unnamed;

public interface si {
    int gravity();
}
