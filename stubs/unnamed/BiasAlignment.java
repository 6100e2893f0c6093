// Stands in for Compose's BiasAlignment: an alignment as an Android Gravity.
package unnamed;

public final class BiasAlignment implements HorizontalAlign, VerticalAlign {
    public final int gravity;

    public BiasAlignment(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public int gravity() {
        return gravity;
    }
}
