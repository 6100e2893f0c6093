// Stands in for Compose's Saver under its shrunk name.
package unnamed;

public interface l52 {
}
