// Stands in for Compose UI's ComposeUiNode.Companion under its shrunk name.
package unnamed;

public final class pu {
    public static final jv b = NodeOps.constructor;
    public static final qb f = NodeOps.setMeasurePolicy;
    public static final qb e = NodeOps.setLocalMap;
    public static final qb g = NodeOps.setKeyHash;
    public static final w5 h = NodeOps.applyCheck;
    public static final qb d = NodeOps.setModifier;
}
