// Stands in for Compose's CombinedModifier: an outer modifier followed by an inner one.
package unnamed;

public final class ModifierChain implements UiModifier {
    public final UiModifier outer;
    public final UiModifier inner;

    public ModifierChain(UiModifier outer, UiModifier inner) {
        this.outer = outer;
        this.inner = inner;
    }
}
