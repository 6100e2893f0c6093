// Stands in for androidx's default CreationExtras of a store owner under a readable name.
package unnamed;

public final class ModelExtrasUtil {
    private ModelExtrasUtil() {
    }

    public static ModelExtras defaultExtras(ModelStoreOwner owner) {
        ModelExtras extras = new ModelExtras(owner.context());
        extras.arguments = owner.arguments();
        return extras;
    }
}
