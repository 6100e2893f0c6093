// Stands in for androidx's ViewModelProvider.Factory under its shrunk name.
package unnamed;

public interface ct0 extends ModelFactory {
}
