// Stands in for the value a library modifier element is built from (CommonDefaults.thenElement).
package unnamed;

public final class ElementSource {
}
