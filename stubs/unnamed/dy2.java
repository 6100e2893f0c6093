// Stands in for androidx's default CreationExtras under its shrunk name.
package unnamed;

public final class dy2 {
    public static pz c(c03 owner) {
        return ModelExtrasUtil.defaultExtras(owner);
    }
}
