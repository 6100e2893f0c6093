// Stands in for WorkManager's BackoffPolicy, in its stored order.
package unnamed;

public enum BackoffPolicy {
    EXPONENTIAL, LINEAR
}
