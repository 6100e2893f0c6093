// Stands in for Compose's FiniteAnimationSpec<Float> as an enter/exit fade spec (type only).
package unnamed;

public interface ValueSpec {
}
