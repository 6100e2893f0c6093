// Stands in for Compose UI's Android composition locals under a readable name; the host provides them.
package unnamed;

public final class AndroidLocals {
    public static final ma0 context = new ma0(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
    public static final ma0 lifecycleOwner = new ma0(() -> null);

    private AndroidLocals() {
    }
}
