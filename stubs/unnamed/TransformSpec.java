// Stands in for Compose's FiniteAnimationSpec<Float> as an enter/exit scale spec (type only).
package unnamed;

public interface TransformSpec {
}
