/*
 * Reacts to each CounterEvent collected from a flow. After every suspension it resumes at the step
 * stored in its frame's label. An UndoableEvent shows a snackbar with an action, and if the user
 * takes that action, ViewModelTask is launched on the store's scope. A BatchEvent looks up its
 * first id with a timeout, passes any non-null count to the repository, records the result in
 * shared state and always ends with a summary snackbar. The shared state written here is
 * counterState, which receives the looked-up id, and counter, which goes up once for each recorded
 * batch.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// 处理计数事件：显示提示，并在批量事件时更新计数状态
class CounterStateCollector(
    val context: ContextProvider,
    val format: String,
    val title: String,
    val store: SettingsStore,
    val repository: Repository,
    val messageFormat: String,
    val eventBus: MutableState<Any?>,
    val counterState: MutableState<Any?>,
    val counter: MutableIntState,
) : FlowSink {
    /**
     * Returns Unit when finished and COROUTINE_SUSPENDED when a call suspends. It returns null for
     * an event that is neither undoable nor a batch, and for an unknown label.
     */
    fun onEvent(
        event: CounterEvent,
        continuation: Continuation<*>,
    ): Any? {
        val frame: CounterCollectContinuation
        // A frame whose label has the sign bit set is being resumed, so clearing that bit restores
        // the step number. Any other continuation is wrapped in a new frame that points back to
        // the caller.
        if (continuation is CounterCollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = CounterCollectContinuation(this, continuation)
        }
        var result = frame.result
        val snackbar = context
        var current: CounterEvent? = event
        var id: Long? = null

        run summary@{
            run recorded@{
                run lookedUp@{
                    when (frame.label) {
                        0 -> {
                            SuspendSupport.throwOnFailure(result)
                            if (event !is UndoableEvent) {
                                if (event is BatchEvent) {
                                    // Only the first id is looked up. With an empty ids list,
                                    // control goes straight to the summary snackbar and skips the
                                    // lookup, the repository and the counter.
                                    id = event.ids.firstOrNull()
                                    if (id != null) {
                                        frame.event = event
                                        frame.itemId = id
                                        frame.label = 2
                                        result =
                                            SuspendSupport.withTimeoutOrNull(2000L, LookupTask(eventBus, id, null, 21), frame)
                                        if (result === COROUTINE_SUSPENDED) {
                                            return COROUTINE_SUSPENDED
                                        }
                                        return@lookedUp
                                    }
                                    return@summary
                                }
                                ErrorLog.noWhenBranchMatched()
                                return null
                            }
                            // The event's label fills the format, so "%s removed" with label
                            // "Walk" gives "Walk removed".
                            val message = String.format(format, (event as UndoableEvent).label)
                            frame.event = event
                            frame.label = 1
                            result = SnackbarHelpers.showSnackbar(snackbar, message, title, frame)
                            if (result === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }

                        1 -> {
                            current = frame.event
                            SuspendSupport.throwOnFailure(result)
                        }

                        2 -> {
                            id = frame.itemId
                            current = frame.event
                            SuspendSupport.throwOnFailure(result)
                            return@lookedUp
                        }

                        3 -> {
                            id = frame.itemId
                            current = frame.event
                            SuspendSupport.throwOnFailure(result)
                            return@recorded
                        }

                        4 -> {
                            SuspendSupport.throwOnFailure(result)
                            return Unit
                        }

                        else -> {
                            ErrorLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }

                    // Reached when showSnackbar returns at once in step 0 and also on resume in
                    // step 1. Only ActionPerformed starts the launch, and the item id comes from
                    // the event kept in the frame.
                    if (result as SnackResult === SnackResult.ActionPerformed) {
                        val itemId = (current as UndoableEvent).id
                        val viewModel = store
                        CoroutineBuilders.launch(
                            ViewModelScopes.scopeOf(viewModel),
                            null,
                            null,
                            ViewModelTask(viewModel, itemId, null, 1),
                            3,
                        )
                        return Unit
                    }
                    return Unit
                }

                // A null count, from a timeout or an empty lookup, skips the repository write and
                // the counter update and goes on to the summary.
                val count = result as Int? ?: return@summary
                frame.event = current
                frame.itemId = id
                frame.label = 3
                // The event and id are stored in the frame before this call, so a resume at label
                // 3 can restore them for the state update.
                val outcome = repository.runExclusive(RunPriority.Default, RepositoryTask(repository, count, null, 1), frame)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            // Runs only after the repository call completes, so each batch that produced a count
            // raises counter by one, for example from 4 to 5.
            counterState.value = id
            counter.intValue = counter.intValue + 1
        }

        // Every batch event reaches this point, including one with no ids or a timed-out lookup.
        // The event stays in the frame: a resume reads it again to reach this point.
        val message = String.format(messageFormat, (current as BatchEvent).count)
        // Label 4 is the last step, so a resume there only returns Unit.
        frame.itemId = null
        frame.label = 4
        if (SnackbarHelpers.showSnackbar(snackbar, message, null, frame) !== COROUTINE_SUSPENDED) {
            return Unit
        }
        return COROUTINE_SUSPENDED
    }

    /**
     * Casts every emitted value to CounterEvent, so a value of another type fails with
     * ClassCastException.
     */
    override fun emit(
        value: Any?,
        continuation: Continuation<*>,
    ): Any? = onEvent(value as CounterEvent, continuation)
}
