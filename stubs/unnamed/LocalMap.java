// Stands in for Compose's CompositionLocalMap under a readable name.
package unnamed;

public interface LocalMap {
}
