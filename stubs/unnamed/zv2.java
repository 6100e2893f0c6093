// Stands in for Compose's TweenSpec<Float> under its shrunk name: a duration, a delay and an easing, which the View
// renderer plays as an Android animation.
package unnamed;

import android.animation.TimeInterpolator;

public final class zv2 implements ValueSpec, TransformSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final TimeInterpolator easing;

    public zv2(int durationMillis, int delayMillis, TimeInterpolator easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
