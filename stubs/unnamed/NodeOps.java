// Stands in for Compose UI's ComposeUiNode.Companion under a readable name: the layout node's constructor and
// setters, drawn as a LayoutNode View.
package unnamed;

public final class NodeOps {
    public static final jv constructor = LayoutNode::new;
    public static final qb setMeasurePolicy = (node, policy) -> ((LayoutNode) node).setPolicy((NodeLayout) policy);
    public static final qb setLocalMap = (node, map) -> {
    };
    public static final qb setKeyHash = (node, hash) -> {
    };
    public static final w5 applyCheck = node -> {
    };
    public static final qb setModifier = (node, modifier) -> Modifiers.apply(node, (ee1) modifier);

    private NodeOps() {
    }
}
