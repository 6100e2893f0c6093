// Stands in for WorkManager's WorkSpec as the tracker reads it: key is its constraints.
package unnamed

class WatchTarget(val key: Any?)
