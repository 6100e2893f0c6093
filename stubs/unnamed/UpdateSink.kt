// Stands in for WorkManager's OnConstraintsStateChangedListener.
package unnamed

fun interface UpdateSink {
    fun onChanged(target: WatchTarget, state: Any?)
}
