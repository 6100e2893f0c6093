// Stands in for WorkManager's WorkInfo.PeriodicityInfo.
package unnamed;

public final class s33 {
    public final long repeatInterval;
    public final long flexInterval;

    public s33(long repeatInterval, long flexInterval) {
        this.repeatInterval = repeatInterval;
        this.flexInterval = flexInterval;
    }
}
