// Stands in for merged Compose statics under a shrunk name: G is mutableStateOf.
package unnamed;

public final class ka0 {
    private ka0() {
    }

    public static ug1 G(Object value) {
        return ComposeState.mutableStateOf(value);
    }
}
