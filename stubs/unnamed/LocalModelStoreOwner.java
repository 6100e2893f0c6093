// Stands in for LocalViewModelStoreOwner under a readable name; the host provides it.
package unnamed;

public final class LocalModelStoreOwner {
    public static final ma0 local = new ma0(() -> null);

    private LocalModelStoreOwner() {
    }

    public static ModelStoreOwner current(ol0 composer) {
        return (ModelStoreOwner) composer.j(local);
    }
}
