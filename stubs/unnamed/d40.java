// Stands in for kotlinx's CoroutineDispatcher under its shrunk name.
package unnamed;

public abstract class d40 extends kotlinx.coroutines.CoroutineDispatcher {
}
