package unnamed

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tech.howlong.lasttime.HeApplication

/** One record as the item screen shows it. */
data class Occurrence(@JvmField val id: Long, @JvmField val epochMillis: Long, @JvmField val label: String?)

/**
 * The item screen's state under the names the screen reads: colorHex is the colour key, note the remark, tag the
 * emoji, imageUri the background image, percent its opacity, amount the colour opacity, everyN and periodUnit the
 * reminder interval. Loading until the item is read; readyFlag is null before the first read, then whether the item
 * exists.
 */
class ItemFormState(item: TrackedItemWithStats?, rows: List<OccurrenceRow>, first: Boolean = false) {
    @JvmField val name = item?.name ?: ""
    @JvmField val note = item?.remark ?: ""
    @JvmField val tag = item?.emoji ?: ""
    @JvmField val colorHex = item?.colorKey ?: FrameStyle.DEFAULT.key()
    @JvmField val imageUri = item?.backgroundImage
    @JvmField val percent = item?.backgroundOpacity ?: 60
    @JvmField val amount = item?.colorOpacity ?: 15
    @JvmField val unit = (item?.unit ?: PeriodUnit.DEFAULT) as IntervalUnit
    @JvmField val archived = item?.archived ?: false
    @JvmField val remindEnabled = item?.remindEnabled ?: false
    @JvmField val everyN = item?.remindAmount
    @JvmField val periodUnit = item?.remindUnit as IntervalUnit?
    @JvmField val firstAt = item?.earliestOccurrenceAt ?: item?.firstOccurrenceAt ?: 0L
    @JvmField val lastAt = item?.lastOccurrenceAt ?: item?.firstOccurrenceAt ?: 0L

    /** The records, newest first. */
    @JvmField val occurrences = rows.map { Occurrence(it.id, it.happenedAt, it.note) }
    @JvmField val loading = item == null
    @JvmField val readyFlag: Boolean? = if (first) null else item != null
}

/** The item screen's model: one item and its records from the repository, and the screen's writes. */
class ItemViewModel(val repository: BackupRepository, val itemId: Long) : AutoCloseable {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmField val stateFlow: StateFlow<ItemFormState> =
        combine(repository.itemDao.observeItem(itemId), repository.occurrenceDao.observeByItem(itemId)) { item, rows -> ItemFormState(item, rows) }
            .stateIn(scope, SharingStarted.Eagerly, ItemFormState(null, emptyList(), true))

    /** Records made by recordAgain, for the snackbar that can undo them. */
    val events = MutableSharedFlow<UndoableEvent>(extraBufferCapacity = 8)

    fun recordAgain() {
        scope.launch { events.emit(UndoableEvent(stateFlow.value.name, repository.addOccurrence(itemId))) }
    }

    suspend fun undoRecord(occurrenceId: Long) = repository.deleteOccurrence(occurrenceId)

    fun backfill(happenedAt: Long, note: String?) {
        scope.launch { repository.addOccurrence(itemId, happenedAt, note) }
    }

    fun editItem(form: ItemFormResult) {
        scope.launch {
            with(form) {
                repository.updateItem(itemId, name, emoji, colorKey, unit, remindEnabled, remindAmount, remindUnit,
                    backgroundImage, backgroundOpacity, colorOpacity, remark)
            }
        }
    }

    fun setArchived(archived: Boolean) {
        scope.launch { repository.setArchived(itemId, archived) }
    }

    fun deleteItem() {
        scope.launch { repository.deleteItem(itemId) }
    }

    fun deleteOccurrence(occurrenceId: Long) {
        scope.launch { repository.deleteOccurrence(occurrenceId) }
    }

    fun editOccurrence(occurrenceId: Long, happenedAt: Long, note: String?) {
        scope.launch {
            repository.updateOccurrenceTime(occurrenceId, happenedAt)
            repository.updateOccurrenceNote(occurrenceId, note)
        }
    }

    override fun close() = scope.cancel()

    companion object {
        /** The key of the item id in the arguments of the screen's model store. */
        const val ITEM_ID = "itemId"

        @JvmField val factory = object : ModelFactory {
            override fun create(type: Class<*>, extras: ModelExtras) =
                ItemViewModel((extras.application as HeApplication).container().repository, (extras.arguments ?: Bundle()).getLong(ITEM_ID))
        }
    }
}
