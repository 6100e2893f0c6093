// Stands in for Compose's Shape under its shrunk name.
package unnamed;

public interface zb2 extends OutlineShape {
}
