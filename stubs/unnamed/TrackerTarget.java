// Stands in for foundation's LazyLayoutItemAnimation: the placement delta and its change callback.
package unnamed;

import kotlin.jvm.functions.Function0;

public class TrackerTarget {
    public long placementDelta;
    public Function0 onChange;

    public void update(long delta) {
        placementDelta = delta;
    }
}
