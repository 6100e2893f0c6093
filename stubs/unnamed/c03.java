// Stands in for androidx's ViewModelStoreOwner under its shrunk name.
package unnamed;

public interface c03 extends ModelStoreOwner {
}
