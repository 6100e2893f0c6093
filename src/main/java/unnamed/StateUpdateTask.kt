package unnamed

import kotlin.coroutines.Continuation

/** The state block WidgetSetupJob hands to the picked widget (tag 1): it binds the picked item's id. */
class StateUpdateTask(val value: Long, completion: Continuation<*>?, val tag: Int) : suspend (WidgetState) -> Unit {
    override suspend fun invoke(state: WidgetState) {
        state[CommonDefaults.BOUND_ITEM_ID] = value
    }
}
