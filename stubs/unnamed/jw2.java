// Stands in for WorkManager's WorkSpec.calculateNextRunTime.
package unnamed;

public final class jw2 {
    private jw2() {
    }

    public static long a(boolean backedOff, int runAttemptCount, BackoffPolicy backoffPolicy, long backoffDelay, long lastEnqueueTime,
            int periodCount, boolean periodic, long initialDelay, long flexDuration, long intervalDuration, long nextScheduleTimeOverride) {
        // This stub returns the override for any work, while WorkManager applies it only to
        // periodic work.
        if (nextScheduleTimeOverride != Long.MAX_VALUE) {
            return nextScheduleTimeOverride;
        }
        if (backedOff) {
            long delay = backoffPolicy == BackoffPolicy.LINEAR ? backoffDelay * runAttemptCount : backoffDelay << Math.max(0, runAttemptCount - 1);
            return lastEnqueueTime + Math.min(18_000_000L, delay);
        }
        if (periodic) {
            return periodCount == 0 ? lastEnqueueTime + initialDelay + intervalDuration - flexDuration : lastEnqueueTime + intervalDuration;
        }
        return lastEnqueueTime + initialDelay;
    }
}
