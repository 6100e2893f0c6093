// Stands in for a library ModifierNodeElement built from a source and a flag.
package unnamed;

public final class FlaggedElement implements UiModifier {
    public final ElementSource source;
    public final boolean flag;

    public FlaggedElement(ElementSource source, boolean flag) {
        this.source = source;
        this.flag = flag;
    }
}
