// Stands in for Compose's Modifier.Element under its shrunk name (type only).
package unnamed;

public interface ym0 {
}
