// Stands in for Compose UI's ComposeUiNode.Companion under another readable name. The names don't match what each
// is handed: setModifier gets the measure policy, setDensity the local map, setLayoutDirection is the node check
// and setMeasurePolicy gets the modifier, so each does what it is handed.
package unnamed;

public final class LayoutKeys {
    public static final NodeConstructor root = LayoutNode::new;
    public static final NodeSetter setModifier = NodeOps.setMeasurePolicy;
    public static final NodeSetter setDensity = NodeOps.setLocalMap;
    public static final NodeSetter setKey = NodeOps.setKeyHash;
    public static final NodeUpdater setLayoutDirection = NodeUpdater.CHECK;
    public static final NodeSetter setMeasurePolicy = NodeOps.setModifier;

    private LayoutKeys() {
    }
}
