// Stands in for kotlinx's CoroutineScope under its shrunk name.
package unnamed;

public interface dz extends kotlinx.coroutines.CoroutineScope {
}
