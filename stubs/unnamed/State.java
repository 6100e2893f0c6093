// Stands in for WorkManager's WorkInfo.State as the workspec query types it; t33 holds the states.
package unnamed;

public interface State {
}
