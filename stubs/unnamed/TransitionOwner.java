// Stands in for Compose's EnterExitTransition pair of an animated visibility: the fade and scale of entering and of
// exiting (each may be absent).
package unnamed;

public final class TransitionOwner {
    /** Stands in for EnterTransition/ExitTransition: its TransitionData. */
    public static final class Side {
        public final Data data;

        public Side(EnterSpec spec, TransformData data) {
            this.data = new Data(spec, data);
        }
    }

    /** Stands in for TransitionData: the fade and the scale. */
    public static final class Data {
        public final EnterSpec spec;
        public final TransformData data;

        Data(EnterSpec spec, TransformData data) {
            this.spec = spec;
            this.data = data;
        }
    }

    public final Side enterTransition;
    public final Side exitTransition;

    public TransitionOwner(Side enterTransition, Side exitTransition) {
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
    }
}
