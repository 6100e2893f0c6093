// Stands in for foundation's PagerDefaults holder under its shrunk name.
package unnamed;

public final class ir1 {
    public static final hr1 a = new hr1();
}
