// Stands in for WorkManager's WorkSpec row.
package unnamed;

/**
 * Every field is final and each must be passed, while WorkSpec keeps most fields, such as state
 * and runAttemptCount, as mutable vars with constructor defaults and adds derived members such as
 * isPeriodic.
 */
public final class WorkSpecRow extends m43 {
    public final String id, workerClassName, inputMergerClassName, traceTag;
    public final State state;
    public final Data input, output;
    public final long initialDelay, intervalDuration, flexDuration, backoffDelayDuration, lastEnqueueTime,
            minimumRetentionDuration, scheduleRequestedAt, nextScheduleTimeOverride;
    public final Constraints constraints;
    public final int runAttemptCount, periodCount, generation, nextScheduleTimeOverrideGeneration, stopReason;
    public final BackoffPolicy backoffPolicy;
    public final boolean expedited;
    public final OutOfQuotaPolicy outOfQuotaPolicy;
    public final Boolean backoffOnSystemInterruptions;

    public WorkSpecRow(String id, State state, String workerClassName, String inputMergerClassName, Data input, Data output,
            long initialDelay, long intervalDuration, long flexDuration, Constraints constraints, int runAttemptCount,
            BackoffPolicy backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, long minimumRetentionDuration,
            long scheduleRequestedAt, boolean expedited, OutOfQuotaPolicy outOfQuotaPolicy, int periodCount, int generation,
            long nextScheduleTimeOverride, int nextScheduleTimeOverrideGeneration, int stopReason, String traceTag,
            Boolean backoffOnSystemInterruptions) {
        this.id = id;
        this.state = state;
        this.workerClassName = workerClassName;
        this.inputMergerClassName = inputMergerClassName;
        this.input = input;
        this.output = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.minimumRetentionDuration = minimumRetentionDuration;
        this.scheduleRequestedAt = scheduleRequestedAt;
        this.expedited = expedited;
        this.outOfQuotaPolicy = outOfQuotaPolicy;
        this.periodCount = periodCount;
        this.generation = generation;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.nextScheduleTimeOverrideGeneration = nextScheduleTimeOverrideGeneration;
        this.stopReason = stopReason;
        this.traceTag = traceTag;
        this.backoffOnSystemInterruptions = backoffOnSystemInterruptions;
    }
}
