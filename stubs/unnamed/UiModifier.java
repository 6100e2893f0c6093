// Stands in for Compose's Modifier: elements chained with then, for the renderer to read; it is an ee1 as well.
package unnamed;

public interface UiModifier extends ee1 {
    default UiModifier then(UiModifier other) {
        return other == EmptyModifier.INSTANCE ? this : new ModifierChain(this, other);
    }

    default UiModifier align(LayoutAlignment other) {
        return then(other);
    }
}
