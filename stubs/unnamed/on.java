// Stands in for Compose's currentCompositeKeyHash under a shrunk name.
package unnamed;

public final class on {
    private on() {
    }

    public static int u(UiComposer composer) {
        return Long.hashCode(composer.T);
    }
}
