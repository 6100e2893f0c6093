/*
 * One-argument lookup that maps a transition segment to an animation setting taken from the
 * owner's enter or exit transition. The kind chosen at construction selects which setting is
 * returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransitionLookup extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * 0 selects the value spec branch; every other value selects the transform branch.
     */
    public final byte kind;
    public final TransitionOwner owner;

    public TransitionLookup(TransitionOwner owner, byte kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * A segment from PreEnter to Visible reads the enter transition, and one from Visible to
     * PostExit reads the exit transition. Any other segment gets the default. In the kind 0
     * branch, a missing spec or a null value falls back to DefaultValues.defaultValueSpec, so null
     * is never returned. In the other branch, a missing data object falls back to
     * DefaultValues.defaultTransform, but a present data object's value is returned as it is.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                TransitionSegment segment = (TransitionSegment) obj;
                ValueSpec valueSpec;
                if (segment.isTransition(EnterExitPhase.PreEnter, EnterExitPhase.Visible)) {
                    EnterSpec spec = this.owner.enterTransition.data.spec;
                    valueSpec = spec == null ? null : spec.value;
                } else if (segment.isTransition(EnterExitPhase.Visible, EnterExitPhase.PostExit)) {
                    EnterSpec spec2 = this.owner.exitTransition.data.spec;
                    valueSpec = spec2 == null ? null : spec2.value;
                } else {
                    valueSpec = DefaultValues.defaultValueSpec;
                }
                return valueSpec == null ? DefaultValues.defaultValueSpec : valueSpec;
            }
            default: {
                TransitionSegment segment2 = (TransitionSegment) obj;
                TransformSpec transform;
                if (segment2.isTransition(EnterExitPhase.PreEnter, EnterExitPhase.Visible)) {
                    TransformData data = this.owner.enterTransition.data.data;
                    transform = data == null ? DefaultValues.defaultTransform : data.value;
                } else if (segment2.isTransition(EnterExitPhase.Visible, EnterExitPhase.PostExit)) {
                    TransformData data2 = this.owner.exitTransition.data.data;
                    transform = data2 == null ? DefaultValues.defaultTransform : data2.value;
                } else {
                    transform = DefaultValues.defaultTransform;
                }
                return transform;
            }
        }
    }
}
