// Stands in for Compose's Box statics under a shrunk name: c the box measure policy, a an empty Box.
package unnamed;

public final class bk {
    public static fc1 c(BiasAlignment alignment, boolean propagateMinConstraints) {
        return new fc1(alignment.gravity);
    }

    public static void a(UiModifier modifier, UiComposer composer, int changed) {
        NodeOps.layout(composer, new fc1(0), modifier);
        composer.p(true);
    }
}
