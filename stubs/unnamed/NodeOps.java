// Stands in for Compose UI's ComposeUiNode.Companion under a readable name: the layout node's constructor and
// setters, drawn as a LayoutNode View.
package unnamed;

public final class NodeOps {
    public static final NodeFactory constructor = LayoutNode::new;
    public static final NodeSetter setMeasurePolicy = (node, policy) -> ((LayoutNode) node).setPolicy((NodeLayout) policy);
    public static final NodeSetter setLocalMap = (node, map) -> {
    };
    public static final NodeSetter setKeyHash = (node, hash) -> {
    };
    public static final NodeCheck applyCheck = node -> {
    };
    public static final NodeSetter setModifier = (node, modifier) -> Modifiers.apply(node, (UiModifier) modifier);

    private NodeOps() {
    }

    /** Starts a node made by factory with modifier; the caller emits its children and ends it with p(true). */
    public static void start(UiComposer composer, NodeFactory factory, UiModifier modifier) {
        composer.c0();
        if (composer.S) {
            composer.k(factory);
        } else {
            composer.m0();
        }
        NodeUpdater.set(setModifier, composer, modifier);
    }

    /** Starts a LayoutNode placing its children by policy. */
    public static void layout(UiComposer composer, NodeLayout policy, UiModifier modifier) {
        start(composer, constructor, modifier);
        NodeUpdater.set(setMeasurePolicy, composer, policy);
    }
}
