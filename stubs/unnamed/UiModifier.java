// Stands in for Compose's Modifier: elements chained with then, for the renderer to read; every ee1 is one.
package unnamed;

public interface UiModifier {
    /** Writes this element into the style the View gets. */
    default void style(Modifiers.Style style) {
    }

    default UiModifier then(UiModifier other) {
        return other == EmptyModifier.INSTANCE ? this : new ModifierChain(this, other);
    }

    default UiModifier align(LayoutAlignment other) {
        return then(other);
    }
}
