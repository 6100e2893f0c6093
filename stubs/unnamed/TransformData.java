// Stands in for Compose's Scale: its animation spec.
package unnamed;

public final class TransformData {
    public final TransformSpec value;

    public TransformData(TransformSpec value) {
        this.value = value;
    }
}
