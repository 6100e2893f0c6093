// Stands in for Compose's State under its shrunk name: a value that composition reads.
package unnamed;

public interface fi2 {
    Object getValue();
}
