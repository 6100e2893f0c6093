// Stands in for WorkManager's WorkInfo.State under its shrunk name, in its stored order.
package unnamed;

public enum t33 implements State {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
