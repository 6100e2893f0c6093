// Stands in for Compose's mutableStateOf under a readable name.
package unnamed;

public final class ComposeState {
    private ComposeState() {
    }

    public static StateHolder mutableStateOf(Object value) {
        return new StateHolder(value);
    }
}
