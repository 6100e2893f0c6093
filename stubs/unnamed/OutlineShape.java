// Stands in for Compose's Shape as a type.
package unnamed;

public interface OutlineShape {
}
