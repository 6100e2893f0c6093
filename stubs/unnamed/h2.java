// Stands in for a Compose modifier element type under its shrunk name (type only).
package unnamed;

public class h2 implements ym0 {
}
