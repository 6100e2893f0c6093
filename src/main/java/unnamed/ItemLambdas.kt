// The item screen's callbacks and effects, as DateFormats builds them: each class by the tag the code gives it.
package unnamed

import android.view.Gravity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.delay
import tech.howlong.lasttime.R

/** Sets a flag or a chosen record: tags 18 and 20 open a menu; 19, 21, 24, 26 and 28 close; 23 and 27 clear. */
class StateSetter(val state: MutableState<Any?>, val tag: Byte) : () -> Any? {
    override fun invoke(): Any {
        // The value depends only on the tag, never on the current state: for example tag 24 gives
        // false, and any tag not listed also gives false.
        state.value = when (tag.toInt()) {
            18, 20 -> true
            23, 27 -> null
            else -> false
        }
        return Unit
    }
}

/** The edit sheet's save: hands the form on and closes the sheet. */
class ItemEditSave(val onEditItem: (Any?) -> Any?, val showEdit: MutableState<Any?>, val tag: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        // The form reaches onEditItem before the sheet closes; if that call throws, showEdit is
        // never cleared and the sheet stays open.
        onEditItem.invoke(value)
        showEdit.value = false
        return Unit
    }
}

/** The delete-record confirm: deletes the chosen record by its id. */
class OccurrenceDeleteAction(val onDeleteOccurrence: (Any?) -> Any?, val occurrence: Occurrence, val tag: Byte) : () -> Any? {
    override fun invoke(): Any {
        // Only the id goes on, boxed as Any; OneArgMethodRef with tag 7 casts it back to Long for
        // deleteOccurrence.
        onDeleteOccurrence.invoke(occurrence.id)
        return Unit
    }
}

/** An edit of a record's time and note: (occurrence, millis, note). */
interface ItemAction : (Any?, Any?, Any?) -> Any?

/** Tag 6: the model's record edit. */
class ItemActionBinding(val viewModel: ItemViewModel, val tag: Byte) : ItemAction {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        // UpdateBlock tag 9 supplies the occurrence and forwards the picker's (millis, note). The
        // picker enables saving only while its text parses, so millis arrives non-null. A null
        // note passes through, but a null or non-Long millis fails the cast.
        viewModel.editOccurrence((first as Occurrence).id, second as Long, third as String?)
        return Unit
    }
}

/** A reference to a model method without arguments: tag 4 recordAgain, tag 5 deleteItem. */
class NoArgMethodRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val tag: Byte) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any {
        // receiver is the bound receiver given to the constructor and must be an ItemViewModel.
        val model = receiver as ItemViewModel
        // Only tag 4 records; every other tag deletes the item, so a wrong tag deletes instead of
        // recording.
        if (tag.toInt() == 4) model.recordAgain() else model.deleteItem()
        return Unit
    }
}

/** A reference to a model method taking one argument: tag 7 deleteOccurrence, 8 editItem, 9 setArchived. */
class OneArgMethodRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val tag: Byte) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        val model = receiver as ItemViewModel
        // Each branch casts value to its own type. Any tag besides 7 and 8 reaches setArchived,
        // which then needs a Boolean.
        when (tag.toInt()) {
            7 -> model.deleteOccurrence(value as Long)
            8 -> model.editItem(value as ItemFormResult)
            else -> model.setArchived(value as Boolean)
        }
        return Unit
    }
}

/** Tag 1: a reference to the model's backfill(millis, note). */
class TwoArgMethodRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val tag: Byte) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any {
        (receiver as ItemViewModel).backfill(first as Long, second as String?)
        return Unit
    }
}

/** Shows the model's records in a snackbar whose action undoes them. */
class RecordEffect(
    val viewModel: ItemViewModel, val pendingRecord: PendingRecord, val recorded: String, val undo: String, val onBack: () -> Any?,
    completion: Any?, val tag: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = runSuspending(first, second) {
        // collect handles events one at a time. The next event is read only after show returns for
        // the current one.
        viewModel.events.collect { event ->
            if (SnackbarHelpers.show(pendingRecord, String.format(recorded, event.label), undo) == SnackResult.ActionPerformed) {
                // event.id is the occurrence that recordAgain added, so undoing removes just that
                // record.
                viewModel.undoRecord(event.id)
            }
        }
    }
}

/** Leaves the screen once its item is gone. */
class RecordEffectBody(val onBack: () -> Any?, val state: MutableState<Any?>, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = runSuspending(first, second) {
        // The state is read once for each run of this effect. Only a flag equal to false leaves,
        // and the cast fails if the state holds anything but an ItemFormState.
        if ((state.value as ItemFormState).readyFlag == false) onBack.invoke()
    }
}

/** Tag 1: moves the screen's clock on every minute. */
class TimeUpdate(val now: MutableLongState, completion: Any?, val tag: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = runSuspending(first, second) {
        // The loop ends only when its coroutine is cancelled, with delay as the point where
        // cancellation lands.
        while (true) {
            // The first tick comes a minute after start, so the caller must seed now with the
            // current time. Elapsed text based on now can lag by up to 60 s.
            delay(60_000)
            now.longValue = System.currentTimeMillis()
        }
    }
}

/**
 * The lookup goes through StringResources with this composer, so it runs during composition.
 */
internal fun UiComposer.string(id: Int): String = StringResources.string(id, this)

/**
 * The value read for Typographies.local must be a TypeScale, or the cast throws.
 */
internal fun UiComposer.typography() = j(Typographies.local) as TypeScale

/** A remembered content slot that runs body with the slot's composer. */
internal fun UiComposer.slot(key: Int, body: (UiComposer) -> Unit): et = ComposableLambdas.rememberLambda(key, { c: Any?, _: Any? -> body(c as UiComposer); Unit }, this)

/** A value made once for this place in the composition. */
@Suppress("UNCHECKED_CAST")
internal fun <T> UiComposer.remembered(init: () -> T): T {
    var held = L()
    // init runs only while the held value is Composer.Empty. Unlike ImageLoader.rememberImage
    // there is no key check, so when what init reads later changes, the value is not rebuilt.
    if (held === Composer.Empty) held = init().also { j0(it) }
    // The cast is unchecked, so a held value of another type fails only where the caller uses it.
    return held as T
}

/**
 * Each call builds a new lambda that captures value at build time; for example, setter(editing,
 * occurrence) stores that row's own occurrence when tapped.
 */
private fun setter(state: MutableState<Any?>, value: Any?) = {
    state.value = value
    Unit
}

/** The top bar: back, the item's name, edit, and the menu that archives or deletes it. */
class ItemDialogBody(
    val onBack: () -> Any?, val state: ItemFormState, val onSetArchived: (Any?) -> Any?, val showEdit: MutableState<Any?>, val showDelete: MutableState<Any?>,
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any {
        val c = first as UiComposer
        NodeOps.layout(c, x32(4f, Gravity.CENTER_VERTICAL), bw0.z(wd2.a, 4f))
        Controls.textButton(c.string(R.string.action_back), onBack, true, c)
        Texts.text(state.name, r21(1f, true), 0, c.typography().titleMedium, c)
        // showEdit goes true here; ItemEditSave sets it back to false after a save.
        Controls.textButton(c.string(R.string.action_edit), setter(showEdit, true), true, c)
        // The menu passes the negation of the captured state.archived, so one item flips the flag:
        // an archived item sends false.
        DateFormats.ToggleableContent(state.archived, { onSetArchived.invoke(!state.archived) }, setter(showDelete, true), c, 0)
        c.p(true)
        return Unit
    }
}

/** Tag 1: the screen's snackbar. */
class PendingRecordBody(val pendingRecord: PendingRecord, val tag: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any {
        // pendingRecord is the same holder that RecordEffect hands to SnackbarHelpers.show.
        Controls.snackbarHost(pendingRecord, first as UiComposer)
        return Unit
    }
}

/** Tag 0: the screen's content: header, elapsed time, counts and the records, newest first. */
class ItemDrawerBody(
    val state: ItemFormState, val onRecordAgain: () -> Any?, val nowMillis: Long, val showBackfill: MutableState<Any?>,
    val editing: MutableState<Any?>, val deleting: MutableState<Any?>, val tag: Byte,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        val c = second as UiComposer
        Controls.startScroll(wd2.c, 12f, c)
        // The header text is the last record's time in the record list's format; the past-record
        // button only sets showBackfill to true.
        DateFormats.ItemScreenHeader(state, DateFormats.formatEpochMillis(state.lastAt), onRecordAgain, setter(showBackfill, true), c, 0)
        // The span is nowMillis minus lastAt: now at 10:30 and the last record at 10:00 give
        // 1,800,000 ms. A lastAt later than now gives a negative span.
        DateFormats.ZoneAwareDateField(DateFieldValue(nowMillis - state.lastAt), c, 0)
        NodeOps.layout(c, x32(8f, Gravity.TOP), wd2.a)
        DateFormats.TitleSubtitleRow(c.string(R.string.item_records_label), state.occurrences.size.toString(), WeightModifier(1f, true), c, 0)
        DateFormats.TitleSubtitleRow(c.string(R.string.item_since_label), DateFormats.formatEpochMillis(state.firstAt), WeightModifier(1f, true), c, 0)
        c.p(true)
        // Rows follow the order of state.occurrences; nothing here sorts them.
        for (occurrence in state.occurrences) {
            c.Y(occurrence.id.toInt())
            // editing and deleting hold the chosen Occurrence, not a flag. StateSetter tags 23 and
            // 27 and UpdateBlock tag 9 clear them to null again.
            DateFormats.OccurrenceRow(occurrence, setter(editing, occurrence), setter(deleting, occurrence), c, 0)
            c.p(false)
        }
        c.p(true)
        c.p(true)
        return Unit
    }
}

/** The header card: emoji and name in the item's colour, the text, and the record-now and past-record buttons. */
class ItemScreenHeaderContent(val state: ItemFormState, val text: String, val color: Long, val onPrimaryAction: () -> Any?, val onSecondaryAction: () -> Any?) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        val c = second as UiComposer
        NodeOps.layout(c, qr(8f, Gravity.LEFT), bw0.z(wd2.a, 12f))
        // The tag and the name are joined by one space and drawn in the item's colour.
        Texts.text("${state.tag} ${state.name}", null, color, c.typography().headlineSmall, c)
        Texts.text(text, null, 0, c.typography().bodyMedium, c)
        NodeOps.layout(c, x32(8f, Gravity.CENTER_VERTICAL), null)
        // In ItemDrawerBody, the primary action is onRecordAgain and the secondary one opens the
        // past-record picker.
        Controls.textButton(c.string(R.string.action_record_now), onPrimaryAction, true, c)
        Controls.textButton(c.string(R.string.action_backfill), onSecondaryAction, true, c)
        c.p(true)
        c.p(true)
        return Unit
    }
}

/** Tag 3: the elapsed-time card's text; tag 4: a record's menu, edit and delete, each closing the menu. */
class ContentBlock(val a: Any?, val b: Any?, val c: Any?, val tag: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        val composer = second as UiComposer
        // Only tag 3 draws the elapsed text. Any other tag builds the record menu, reading a as
        // edit, b as delete and c as the menu's open flag.
        if (tag.toInt() == 3) {
            // The span, formatter and zone come from a, b and c in that order; any other types
            // fail at the casts.
            val elapsed = CommonDefaults.formatElapsed((a as DateFieldValue).elapsedMillis, b as ZoneFormatter, c as java.time.ZoneId)
            Texts.text(elapsed, bw0.z(wd2.a, 12f), 0, composer.typography().headlineSmall, composer)
        } else {
            for ((label, action) in listOf(R.string.action_edit_record to a, R.string.action_delete_record to b)) {
                // Each button marks the menu closed before running its action, so the menu is
                // already shut when the action's dialog opens.
                Controls.textButton(composer.string(label), {
                    (c as MutableState<Any?>).value = false
                    (action as () -> Any?).invoke()
                }, true, composer)
            }
        }
        return Unit
    }
}

/** The overflow menu's items: archive or unarchive (by checked), and delete; each closes the menu. */
class ToggleContentBody(val onPrimaryAction: () -> Any?, val onSecondaryAction: () -> Any?, val checked: Boolean, val expanded: MutableState<Any?>) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        val c = second as UiComposer
        // checked comes from state.archived in ItemDialogBody, so an archived item is offered
        // unarchive.
        val archive = if (checked) R.string.action_unarchive else R.string.action_archive
        for ((label, action) in listOf(archive to onPrimaryAction, R.string.action_delete to onSecondaryAction)) {
            Controls.textButton(c.string(label), {
                // The menu is closed before the action runs, as in ContentBlock.
                expanded.value = false
                action.invoke()
            }, true, c)
        }
        return Unit
    }
}

/** Tag 11: the backfill picker's confirm, closing it; tag 10: RecordScreen's restart. */
class CallbackBlock private constructor(val a: Any?, val b: Any?, val changed: Int, val tag: Byte) : (Any?, Any?) -> Any? {
    constructor(onBackfill: (Any?, Any?) -> Any?, showBackfill: MutableState<Any?>, tag: Byte) : this(onBackfill, showBackfill, 0, tag)

    /**
     * The parameter order differs from the private constructor: onBack becomes a and the model
     * becomes b.
     */
    constructor(tag: Byte, changed: Int, onBack: () -> Any?, viewModel: ItemViewModel?) : this(onBack, viewModel, changed, tag)

    override fun invoke(first: Any?, second: Any?): Any {
        // Tag 10 composes RecordScreen again with the captured arguments. changed or 1 sets the
        // lowest bit before oa0.U, so 4 becomes 5.
        if (tag.toInt() == 10) {
            DateFormats.RecordScreen(a as () -> Any?, b as ItemViewModel?, first as UiComposer, oa0.U(changed or 1))
        } else {
            (a as (Any?, Any?) -> Any?).invoke(first, second)
            (b as MutableState<Any?>).value = false
        }
        return Unit
    }
}

/** Tag 9: the record picker's confirm, editing the record and closing it; else the restart of OccurrenceRow or (tag 8) TitleSubtitleRow. */
class UpdateBlock private constructor(val a: Any?, val b: Any?, val c: Any?, val changed: Int, val tag: Byte) : (Any?, Any?) -> Any? {
    constructor(action: ItemAction, occurrence: Occurrence, editing: MutableState<Any?>, tag: Byte) : this(action, occurrence, editing, 0, tag)

    /**
     * This form's tag is -1, which matches neither 8 nor 9, so invoke falls to the OccurrenceRow
     * branch.
     */
    constructor(occurrence: Occurrence, onEdit: () -> Any?, onDelete: () -> Any?, changed: Int) : this(occurrence, onEdit, onDelete, changed, -1)

    /**
     * The upcast of modifier to Any makes the delegation resolve to the private constructor rather
     * than to this one.
     */
    constructor(label: String, value: String, modifier: UiModifier, changed: Int, tag: Byte) : this(label, value, modifier as Any, changed, tag)

    override fun invoke(first: Any?, second: Any?): Any {
        when (tag.toInt()) {
            9 -> {
                (a as ItemAction).invoke(b, first, second)
                (c as MutableState<Any?>).value = null
            }
            8 -> DateFormats.TitleSubtitleRow(a as String, b as String, c as UiModifier, first as UiComposer, oa0.U(changed or 1))
            else -> DateFormats.OccurrenceRow(a as Occurrence, b as () -> Any?, c as () -> Any?, first as UiComposer, oa0.U(changed or 1))
        }
        return Unit
    }
}

/**
 * Composes ItemScreenHeader again from the captured arguments, with the lowest bit of changed set
 * as in the other blocks that compose again.
 */
class ItemScreenHeaderUpdate(val state: ItemFormState, val text: String, val onPrimaryAction: () -> Any?, val onSecondaryAction: () -> Any?, val changed: Int, val tag: Byte) :
    (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any {
        DateFormats.ItemScreenHeader(state, text, onPrimaryAction, onSecondaryAction, first as UiComposer, oa0.U(changed or 1))
        return Unit
    }
}

/**
 * Composes ZoneAwareDateField again from the captured span, with the lowest bit of changed set.
 */
class ZoneAwareDateFieldUpdate(val value: DateFieldValue, val changed: Int, val tag: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any {
        DateFormats.ZoneAwareDateField(value, first as UiComposer, oa0.U(changed or 1))
        return Unit
    }
}

/**
 * Composes ToggleableContent again from the captured flag and actions, with the lowest bit of
 * changed set.
 */
class ToggleableContentUpdate(val checked: Boolean, val onPrimaryAction: () -> Any?, val onSecondaryAction: () -> Any?, val changed: Int, val tag: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any {
        DateFormats.ToggleableContent(checked, onPrimaryAction, onSecondaryAction, first as UiComposer, oa0.U(changed or 1))
        return Unit
    }
}

/**
 * Composes ItemEditScreen again from every captured argument.
 */
class ItemEditScreenUpdate(
    val state: ItemFormState, val nowMillis: Long, val pendingRecord: PendingRecord, val onBack: () -> Any?, val onRecordAgain: () -> Any?,
    val onBackfill: (Any?, Any?) -> Any?, val onEditItem: (Any?) -> Any?, val onSetArchived: (Any?) -> Any?, val onDeleteItem: () -> Any?, val onEditOccurrence: ItemAction,
    val onDeleteOccurrence: (Any?) -> Any?, val changed: Int, val changed1: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any {
        DateFormats.ItemEditScreen(state, nowMillis, pendingRecord, onBack, onRecordAgain, onBackfill, onEditItem, onSetArchived, onDeleteItem,
            onEditOccurrence, onDeleteOccurrence, first as UiComposer, oa0.U(changed or 1), oa0.U(changed1))
        return Unit
    }
}
