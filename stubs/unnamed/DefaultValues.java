// Stands in for Compose's DefaultAlphaAndScaleSpring, the spec of a fade or scale that names none; the spring is
// played as the tween of the same feel.
package unnamed;

public final class DefaultValues {
    public static final zv2 defaultValueSpec = p6.z(300, 2, ra0.a);
    public static final zv2 defaultTransform = defaultValueSpec;
}
