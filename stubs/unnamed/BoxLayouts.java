// Stands in for Compose's Box measure policy and the empty Box under a readable name.
package unnamed;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static BoxMeasure boxPolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasure(bk.c(alignment, propagateMinConstraints).gravity);
    }

    public static void box(UiModifier modifier, UiComposer composer, int changed) {
        bk.a(modifier, composer, changed);
    }
}
