// Stands in for a Compose modifier element type under its shrunk name (type only).
package unnamed;

public class xg implements ym0 {
}
