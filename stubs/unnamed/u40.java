// Stands in for kotlinx's Delay under its shrunk name.
package unnamed;

public interface u40 extends kotlinx.coroutines.Delay {
}
