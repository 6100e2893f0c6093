// Stands in for the context keys the Java side reads: JOB is kotlinx's Job key.
package unnamed;

public final class ContextKeys {
    public static final Object JOB = kotlinx.coroutines.Job.Key;
}
