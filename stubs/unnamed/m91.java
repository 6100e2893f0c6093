// Stands in for LocalViewModelStoreOwner under its shrunk name.
package unnamed;

public final class m91 {
    public static c03 a(ol0 composer) {
        return (c03) LocalModelStoreOwner.current(composer);
    }
}
