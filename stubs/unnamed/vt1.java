// Stands in for Compose's CompositionLocalMap under its shrunk name.
package unnamed;

public interface vt1 extends LocalMap {
}
