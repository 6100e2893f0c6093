// Stands in for kotlin's Lazy under its shrunk name.
package unnamed;

public interface t21 {
    Object getValue();
}
