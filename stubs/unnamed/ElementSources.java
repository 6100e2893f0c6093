// Stands in for the library's default element source.
package unnamed;

public final class ElementSources {
    public static final ElementSource DEFAULT = new ElementSource();

    private ElementSources() {
    }
}
