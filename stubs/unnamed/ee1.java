// Stands in for Compose's Modifier under its shrunk name: a chain of elements, each writing a part of how a node's
// View is sized, padded, drawn and clicked. It is also the code's UiModifier.
package unnamed;

public interface ee1 extends UiModifier {
    /** This modifier followed by other (Modifier.then). */
    default ee1 d(ee1 other) {
        return Modifiers.then(this, other);
    }

    /** Writes this element into the style the View gets. */
    default void style(Modifiers.Style style) {
    }
}
