// Stands in for Compose's Alignment.Vertical under its readable name.
package unnamed;

public interface VerticalAlign extends ti {
}
