package unnamed

import androidx.compose.runtime.MutableState
import tech.howlong.lasttime.HeApplication
import tech.howlong.lasttime.feature.widget.WidgetConfigActivity

// Registers the state, then stores its current value and hands it to a pending receiver while holding the mutex.
internal suspend fun backupSharedState(state: SharedState) {
    val mutex = state.mutex
    StateRegistry.store.value.register(state, StateRegistry.key, state.label)
    mutex.lock()
    try {
        state.savedValue = state.valueFlow.value
        state.pendingReceiver?.receive(state.valueFlow.value)
        // Clearing the receiver under the lock means each pending receiver gets the value only
        // once.
        state.pendingReceiver = null
    } finally {
        // Unlocking in finally releases the mutex even when the receiver throws.
        mutex.unlock(null)
    }
}

internal suspend fun loadWidgetItems(
    activity: WidgetConfigActivity,
    result: MutableState<Any?>,
) {
    // The cast throws unless the application is a HeApplication.
    val itemDao = (activity.application as HeApplication).container().itemDao()
    result.value = awaitValue(itemDao.observeItems(false))
}

// Collects the flows of all triggers that match the target into the given sink.
internal suspend fun filterAndMapItems(
    holder: TriggerSet,
    input: WatchTarget,
    param: UpdateSink,
) {
    mergedFlow(ArrayFlow(holder.triggers.filter { it.matches(input) }.map { it.observe(input.key) }.asCollection().toTypedArray()))
        .collect(TargetCollector(param, input))
}
