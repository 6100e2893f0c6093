// Stands in for Compose's Modifier: a chain of elements, each writing a part of how a node's View is sized, padded,
// drawn and clicked; d (Modifier.then) chains them for the renderer.
package unnamed;

public interface UiModifier {
    /** Writes this element into the style the View gets. */
    default void style(Modifiers.Style style) {
    }

    /** This modifier followed by other (Modifier.then). */
    default UiModifier d(UiModifier other) {
        return Modifiers.then(this, other);
    }

    default UiModifier then(UiModifier other) {
        return other == EmptyModifier.INSTANCE ? this : new ModifierChain(this, other);
    }

    default UiModifier align(LayoutAlignment other) {
        return then(other);
    }
}
