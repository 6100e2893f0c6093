// Stands in for Compose's Updater under its shrunk name.
package unnamed;

public final class iu2 {
    public static void h(qb setter, ol0 composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void e(ol0 composer, Object keyHash, qb setter) {
        NodeUpdater.setKeyHash(composer, keyHash, setter);
    }

    public static void g(ol0 composer, w5 check) {
        NodeUpdater.runCheck(composer, check);
    }
}
