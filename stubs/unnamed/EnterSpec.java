// Stands in for Compose's Fade: its animation spec.
package unnamed;

public final class EnterSpec {
    public final ValueSpec value;

    public EnterSpec(ValueSpec value) {
        this.value = value;
    }
}
