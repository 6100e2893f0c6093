// Stands in for Compose's size modifiers under a shrunk name: fields a fillMaxWidth, c fillMaxSize; methods
// c height, o width, k size (in dp).
package unnamed;

public final class wd2 {
    public static final ef0 a = new ef0(0);
    public static final ef0 c = new ef0(1);

    public static UiModifier c(UiModifier modifier, float height) {
        return Modifiers.with(modifier, Modifiers.HEIGHT, height, 0, 0, null);
    }

    public static UiModifier o(UiModifier modifier, float width) {
        return Modifiers.with(modifier, Modifiers.WIDTH, width, 0, 0, null);
    }

    public static UiModifier k(UiModifier modifier, float size) {
        return c(o(modifier, size), size);
    }
}
