// Stands in for kotlin's KProperty.
package unnamed;

public interface bz0 {
}
