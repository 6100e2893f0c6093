// Stands in for Compose's maybeCachedBoxMeasurePolicy under a readable name.
package unnamed;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static LayoutPolicy create(BiasAlignment alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(alignment.gravity);
    }
}
