// Stands in for androidx's default CreationExtras of a store owner under a readable name.
package unnamed;

public final class ModelExtrasUtil {
    private ModelExtrasUtil() {
    }

    public static pz defaultExtras(ModelStoreOwner owner) {
        pz extras = new pz(owner.context());
        extras.arguments = owner.arguments();
        return extras;
    }
}
