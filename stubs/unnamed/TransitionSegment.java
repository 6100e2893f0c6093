// Stands in for Compose's Transition.Segment: whether it runs from one state to another.
package unnamed;

public interface TransitionSegment {
    boolean isTransition(EnterExitPhase from, EnterExitPhase to);
}
