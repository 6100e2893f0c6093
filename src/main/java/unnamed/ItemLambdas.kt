// The item screen's callbacks and effects, as DateFormats builds them: each class by the tag the code gives it.
package unnamed

import kotlinx.coroutines.delay

/** Sets a flag or a chosen record: tags 18 and 20 open a menu; 19, 21, 24, 26 and 28 close; 23 and 27 clear. */
class StateSetter(val state: StateHolder, val tag: Byte) : Callback0 {
    override fun invoke(): Any {
        state.setValue(
            when (tag.toInt()) {
                18, 20 -> true
                23, 27 -> null
                else -> false
            },
        )
        return gx2.a
    }
}

/** The edit sheet's save: hands the form on and closes the sheet. */
class ItemEditSave(val onEditItem: Callback1, val showEdit: StateHolder, val tag: Byte) : Callback1 {
    override fun invoke(value: Any?): Any {
        onEditItem.invoke(value)
        showEdit.setValue(false)
        return gx2.a
    }
}

/** The delete-record confirm: deletes the chosen record by its id. */
class OccurrenceDeleteAction(val onDeleteOccurrence: Callback1, val occurrence: Occurrence, val tag: Byte) : Callback0 {
    override fun invoke(): Any {
        onDeleteOccurrence.invoke(occurrence.id)
        return gx2.a
    }
}

/** An edit of a record's time and note: (occurrence, millis, note). */
interface ItemAction : Callback3

/** Tag 6: the model's record edit. */
class ItemActionBinding(val viewModel: ItemViewModel, val tag: Byte) : ItemAction {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        viewModel.editOccurrence((first as Occurrence).id, second as Long, third as String?)
        return gx2.a
    }
}

/** A reference to a model method without arguments: tag 4 recordAgain, tag 5 deleteItem. */
class NoArgMethodRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val tag: Byte) :
    hl0(arity, receiver, owner, name, signature, flags), Callback0 {
    override fun invoke(): Any {
        val model = receiver as ItemViewModel
        if (tag.toInt() == 4) model.recordAgain() else model.deleteItem()
        return gx2.a
    }
}

/** A reference to a model method taking one argument: tag 7 deleteOccurrence, 8 editItem, 9 setArchived. */
class OneArgMethodRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val tag: Byte) :
    hl0(arity, receiver, owner, name, signature, flags), Callback1 {
    override fun invoke(value: Any?): Any {
        val model = receiver as ItemViewModel
        when (tag.toInt()) {
            7 -> model.deleteOccurrence(value as Long)
            8 -> model.editItem(value as ItemFormResult)
            else -> model.setArchived(value as Boolean)
        }
        return gx2.a
    }
}

/** Tag 1: a reference to the model's backfill(millis, note). */
class TwoArgMethodRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val tag: Byte) :
    hl0(arity, receiver, owner, name, signature, flags), Callback2 {
    override fun invoke(first: Any?, second: Any?): Any {
        (receiver as ItemViewModel).backfill(first as Long, second as String?)
        return gx2.a
    }
}

/** Shows the model's records in a snackbar whose action undoes them. */
class RecordEffect(
    val viewModel: ItemViewModel, val pendingRecord: PendingRecord, val recorded: String, val undo: String, val onBack: Callback0,
    completion: Any?, val tag: Byte,
) : Callback2 {
    override fun invoke(first: Any?, second: Any?): Any? = runSuspending(first, second) {
        viewModel.events.collect { event ->
            if (SnackbarHelpers.show(pendingRecord, String.format(recorded, event.label), undo) == SnackResult.ActionPerformed) {
                viewModel.undoRecord(event.id)
            }
        }
    }
}

/** Leaves the screen once its item is gone. */
class RecordEffectBody(val onBack: Callback0, val state: StateHolder, completion: Any?) : Callback2 {
    override fun invoke(first: Any?, second: Any?): Any? = runSuspending(first, second) {
        if ((state.value as ItemFormState).readyFlag == false) onBack.invoke()
    }
}

/** Tag 1: moves the screen's clock on every minute. */
class TimeUpdate(val now: TimeHolder, completion: Any?, val tag: Byte) : Callback2 {
    override fun invoke(first: Any?, second: Any?): Any? = runSuspending(first, second) {
        while (true) {
            delay(60_000)
            now.setValue(System.currentTimeMillis())
        }
    }
}
