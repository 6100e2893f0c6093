// Stands in for Compose's State.
package unnamed;

public interface fi2 {
    Object getValue();
}
