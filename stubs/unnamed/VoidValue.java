// Stands in for kotlin's Unit under another name.
package unnamed;

public final class VoidValue {
    public static final VoidValue INSTANCE = new VoidValue();

    private VoidValue() {
    }
}
