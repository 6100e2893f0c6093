// Stands in for Material3's AlertDialog paddings: b under the title, c under the text.
package unnamed;

public final class DefaultSpec {
    public static final Scope b = new Scope(0, 0, 0, 16);
    public static final Scope c = new Scope(0, 0, 0, 24);
}
