// Stands in for Compose's size modifiers under a shrunk name: a fillMaxWidth, c fillMaxSize.
package unnamed;

public final class wd2 {
    public static final ef0 a = new ef0(0);
    public static final ef0 c = new ef0(1);
}
