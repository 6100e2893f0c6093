// Stands in for WorkManager's WorkInfo.
package unnamed;

import java.util.Set;
import java.util.UUID;

/**
 * Unlike WorkManager's WorkInfo, which compares its fields in equals, this stub keeps Object's
 * identity equality.
 */
public final class u33 {
    public final UUID id;
    public final t33 state;
    public final Set<?> tags;
    public final Data output, progress;
    public final int runAttemptCount, generation, stopReason;
    public final Constraints constraints;
    public final long initialDelay, nextScheduleTime;
    public final s33 periodicity;
    public final String traceTag;

    public u33(UUID id, t33 state, Set<?> tags, Data output, Data progress, int runAttemptCount, int generation, Constraints constraints,
            long initialDelay, s33 periodicity, long nextScheduleTime, int stopReason, String traceTag) {
        this.id = id;
        this.state = state;
        this.tags = tags;
        this.output = output;
        this.progress = progress;
        this.runAttemptCount = runAttemptCount;
        this.generation = generation;
        this.constraints = constraints;
        this.initialDelay = initialDelay;
        this.periodicity = periodicity;
        this.nextScheduleTime = nextScheduleTime;
        this.stopReason = stopReason;
        this.traceTag = traceTag;
    }
}
