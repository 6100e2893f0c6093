// Stands in for a library interface that CommonDefaults carries without calling a member of it.
package unnamed;

public interface DefaultsContract {
}
