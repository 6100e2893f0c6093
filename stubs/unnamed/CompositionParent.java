// Stands in for the CoroutineScope a sheet's dialog gets from its composition.
package unnamed;

public interface CompositionParent extends kotlinx.coroutines.CoroutineScope {
}
