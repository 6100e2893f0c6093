// The home screen's callbacks and effects, as HomeScreenKt builds them: each class by the tag the code gives it.
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Sets a flag: tags 12 (sort menu) and 14 (add sheet) open, 13, 15 and 16 close. */
class HomeStateSetter(val state: MutableState<Any?>, val tag: Byte) : () -> Any? {
    override fun invoke(): Any {
        state.value = tag.toInt() == 12 || tag.toInt() == 14
        return Unit
    }
}

/** A reference to a model method taking one argument: tag 5 setSortMode, tag 2 recordAgain. */
class HomeMethodRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val tag: Byte) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        val model = receiver as HomeViewModel
        if (tag.toInt() == 5) model.setSortMode(value as SortMode) else model.recordAgain(value as ItemInfo)
        return Unit
    }
}

/** The reminder filter: turning it on with no item that has a reminder shows a snackbar instead. */
class ReminderFilterChange(val scope: CoroutineScope, val model: HomeViewModel, val uiState: MutableState<Any?>, val snackbar: qf2, val noReminders: String) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        val on = value as Boolean
        if (on && (uiState.value as HomeItemsState).items.none { it.remindEnabled }) {
            scope.launch { SnackbarHelpers.show(snackbar, noReminders, null) }
        } else {
            model.setFilterActive(on)
        }
        return Unit
    }
}

/** Starts selecting with the long-pressed item. */
class SelectionStart(val selectionMode: MutableState<Any?>, val selected: MutableState<Any?>, val tag: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        selectionMode.value = true
        selected.value = setOf(value)
        return Unit
    }
}

/** Adds the tapped item to the selection, or takes it out. */
class SelectionToggle(val selected: MutableState<Any?>, val tag: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        val set = selected.value as Set<*>
        selected.value = if (value in set) set - value else set + value
        return Unit
    }
}

/** Tag 17 ends selecting; tag 18 adds every suggested item. */
class EndSelectionOrAddSuggestions(val first: Any?, val second: Any?, val tag: Byte) : () -> Any? {
    override fun invoke(): Any {
        if (tag.toInt() == 17) {
            endSelection(first as MutableState<Any?>, second as MutableState<Any?>)
        } else {
            val model = first as HomeViewModel
            model.addSuggestions(model.entries, second as Context)
        }
        return Unit
    }
}

fun endSelection(selectionMode: MutableState<Any?>, selected: MutableState<Any?>) {
    selectionMode.value = false
    selected.value = emptySet<Any?>()
}

/** Deletes the confirmed selection, then ends selecting. */
class SelectionDelete(val model: HomeViewModel, val selectionMode: MutableState<Any?>, val selected: MutableState<Any?>, val tag: Byte) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        model.deleteItems(value as Set<Long>)
        endSelection(selectionMode, selected)
        return Unit
    }
}

/** The selection bar's action: duplicates the selected items, then ends selecting. */
class SelectionDuplicate(val model: HomeViewModel, val context: Context, val selectionMode: MutableState<Any?>, val selected: MutableState<Any?>, val tag: Byte) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        model.duplicateItems(selected.value as Set<Long>, context)
        endSelection(selectionMode, selected)
        return Unit
    }
}

/** Tag 17 adds one suggested item; tag 16 adds the item the add sheet returns and closes the sheet. */
class AddItemAction(val first: Any?, val second: Any?, val tag: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        val model = first as HomeViewModel
        if (tag.toInt() == 17) {
            model.addSuggestions(listOf(value as Suggestion), second as Context)
        } else {
            model.addItem(value as ItemFormResult)
            (second as MutableState<Any?>).value = false
        }
        return Unit
    }
}

/** The callbacks homeContent takes when none is given: they do nothing. */
class NoOpCallback1(val tag: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any = Unit
}

class NoOpCallback0(val tag: Byte) : () -> Any? {
    override fun invoke(): Any = Unit
}

/** The empty screen's button: runs once, then waits for the flag to come back (EmptyScreenFlagReset). */
class EmptyScreenAction(val onActionClick: () -> Any?, val flag: MutableState<Any?>, val tag: Byte) : () -> Any? {
    override fun invoke(): Any {
        if (flag.value == true) {
            flag.value = false
            onActionClick.invoke()
        }
        return Unit
    }
}

/** Sets the empty screen's flag back a moment after an action took it. */
class EmptyScreenFlagReset(val flag: MutableState<Any?>, completion: Continuation<*>?, val tag: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = runSuspending(first, second) {
        if (flag.value == false) {
            delay(800)
            flag.value = true
        }
    }
}

/** Work for the lifecycle owner with the application context; the home screen needs none of its own. */
class LifecycleWork(val owner: l71?, val context: Context, completion: Continuation<*>?, val tag: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any = Unit
}

/** Moves the clock the labels are counted to, once a minute. */
class HomeTimeUpdate(val now: MutableLongState, completion: Continuation<*>?, val tag: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = runSuspending(first, second) {
        while (true) {
            delay(60_000)
            now.longValue = System.currentTimeMillis()
        }
    }
}

/** Flashes the highlighted card: the animation jumps to 1 and fades to 0. */
class HighlightFlash(val counter: Int, val highlighted: Long?, val animation: hb, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = runSuspending(first, second) {
        if (highlighted != null) {
            for (step in 20 downTo 0) {
                animation.snapTo(step / 20f)
                delay(60)
            }
        }
    }
}

/** Hands the model's events to the CounterStateCollector: snackbars, undo, and the scroll to and flash of new items. */
class HomeEventsEffect(
    val model: HomeViewModel, val snackbar: qf2, val recorded: String, val undo: String, val listState: w31,
    val duplicated: String, val uiState: MutableState<Any?>, val highlight: MutableState<Any?>, val counter: MutableIntState, completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = runSuspending(first, second) {
        val collector = CounterStateCollector(snackbar, recorded, undo, model, listState, duplicated, uiState as MutableState<Any?>,
            highlight as MutableState<Any?>, counter)
        model.events.collect { event -> suspendCoroutineUninterceptedOrReturn<Any?> { collector.emit(event, it) } }
    }
}

/** The frame of CounterStateCollector.onEvent; resuming runs it on from its label. */
class CounterCollectContinuation(val collector: CounterStateCollector, completion: Continuation<*>?) : ContinuationBase(completion) {
    @JvmField var label = 0
    @JvmField var result: Any? = null
    @JvmField var event: CounterEvent? = null
    @JvmField var itemId: Long? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return collector.onEvent(event!!, this)
    }
}

/** The index in the home list of the item id, once the list holds it. */
class LookupTask(val eventBus: MutableState<Any?>, val id: Long?, completion: Continuation<*>?, val tag: Int) :
    (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = suspend {
        snapshotFlow { (eventBus.value as HomeItemsState).items.indexOfFirst { it.id == id } }.first { it >= 0 }
    }.startCoroutineUninterceptedOrReturn(continuation)
}

/** Scrolls the home list to an index. */
class RepositoryTask(val repository: w31, val index: Int, completion: Continuation<*>?, val tag: Int) :
    (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        repository.scrollToItem(index)
        return Unit
    }
}

/** Undoes a record in the model's scope. */
class ViewModelTask(val viewModel: HomeViewModel, val id: Long, completion: Continuation<*>?, val tag: Int) :
    (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { viewModel.undoRecord(id) }.startCoroutineUninterceptedOrReturn(continuation)
}

typealias Repository = w31

object ViewModelScopes {
    @JvmStatic
    fun scopeOf(model: HomeViewModel): CoroutineScope = model.scope
}
