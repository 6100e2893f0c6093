// Stands in for Compose's Modifier: elements chained with then, for the renderer to read; the same type as ee1.
package unnamed;

public interface UiModifier extends ee1 {
    default UiModifier then(UiModifier other) {
        return other == EmptyModifier.INSTANCE ? this : new ModifierChain(this, other);
    }
}
