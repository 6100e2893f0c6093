// Stands in for the type of Compose's Composer.Empty marker under its shrunk name.
package unnamed;

public interface ef {
}
