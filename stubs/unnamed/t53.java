// Stands in for merged Compose UI and Material3 statics under a shrunk name: L materializeModifier.
package unnamed;

public final class t53 {
    private t53() {
    }

    /** The modifier as the node takes it: these modifiers need no composition of their own. */
    public static ee1 L(ol0 composer, ee1 modifier) {
        return modifier;
    }
}
