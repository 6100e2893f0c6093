// Stands in for foundation's LazyLayoutItemAnimation: the placement delta and its change callback.
package unnamed;

public class TrackerTarget {
    public long placementDelta;
    public hk0 onChange;

    public void update(long delta) {
        placementDelta = delta;
    }
}
