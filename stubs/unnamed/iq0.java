// Stands in for Compose's HorizontalAlignElement under its shrunk name: where a child sits across its column.
package unnamed;

public final class iq0 implements UiModifier {
    public final si alignment;

    public iq0(si alignment) {
        this.alignment = alignment;
    }

    @Override
    public void style(Modifiers.Style style) {
        style.gravity = alignment.gravity();
    }
}
