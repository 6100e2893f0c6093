// Stands in for Compose's Modifier.Companion under another readable name.
package unnamed;

public final class EmptyContext {
    public static final UiModifier EMPTY = EmptyModifier.INSTANCE;

    private EmptyContext() {
    }
}
