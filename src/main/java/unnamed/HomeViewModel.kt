package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tech.howlong.lasttime.HeApplication
import tech.howlong.lasttime.R

/** One item as the home list shows it. */
class ItemInfo(item: TrackedItemWithStats) {
    @JvmField val id = item.id
    @JvmField val name = item.name
    @JvmField val emoji = item.emoji
    @JvmField val color = item.colorKey
    @JvmField val imagePath = item.backgroundImage
    @JvmField val backgroundOpacity = item.backgroundOpacity
    @JvmField val colorOpacity = item.colorOpacity
    @JvmField val lastAt = item.lastOccurrenceAt ?: item.firstOccurrenceAt
    @JvmField val remindEnabled = item.remindEnabled
    @JvmField val unit = item.unit

    /** The reminder interval in milliseconds, or 0 without a reminder. */
    @JvmField val remindMillis = if (item.remindEnabled && item.remindAmount != null) {
        item.remindAmount * ((item.remindUnit ?: item.unit) as IntervalUnit).chronoUnit.duration.toMillis()
    } else 0L

    /** The share of the reminder interval that has passed at now, 0 without a reminder. */
    fun progress(now: Long): Float = if (remindMillis > 0) (now - lastAt).toFloat() / remindMillis else 0f
}

/** The home list in the sort order of the settings, which also choose how its cards show elapsed time. */
class HomeItemsState(@JvmField val items: List<ItemInfo>, @JvmField val settings: SettingsEntity) {
    @JvmField val sortMode = settings.sortMode
}

/** An item the empty home screen suggests. */
class Suggestion(@JvmField val emoji: String, @JvmField val nameRes: Int)

/** What the add sheet hands back: an item's fields. */
data class ItemFormResult(
    val name: String,
    val remark: String,
    val emoji: String,
    val colorKey: String,
    val unit: PeriodUnit,
    val remindEnabled: Boolean,
    val remindAmount: Int,
    val remindUnit: PeriodUnit,
    val backgroundImage: String?,
    val backgroundOpacity: Int,
    val colorOpacity: Int,
)

/** Events the home screen shows: a record that can be undone, or items made at once. */
sealed class CounterEvent

class UndoableEvent(val label: String, val id: Long) : CounterEvent()

class BatchEvent(val ids: List<Long>, val count: Int) : CounterEvent()

typealias SettingsStore = HomeViewModel

/** The home screen's data: the items not archived (or the archived ones), sorted and filtered; and its actions. */
class HomeViewModel(val repository: BackupRepository) : AutoCloseable {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmField val filterActive = MutableStateFlow(false)

    @JvmField val entries = listOf(
        Suggestion("\ud83e\uddfa", R.string.suggestion_laundry),
        Suggestion("\ud83d\udc87", R.string.suggestion_haircut),
        Suggestion("\ud83d\udecf\ufe0f", R.string.suggestion_bed_sheets),
        Suggestion("\ud83e\uddb7", R.string.suggestion_toothbrush),
    )

    private val settings = repository.database.invalidations.map { repository.settingsStore.read() ?: SettingsEntity() }

    /** The top bar's secondary action: the archived items instead, until it is tapped again. */
    @JvmField val showArchived = MutableStateFlow(false)

    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmField val uiState: StateFlow<HomeItemsState> =
        combine(showArchived.flatMapLatest(repository.itemDao::observeItems), settings, filterActive) { items, settings, filter ->
            HomeItemsState(sorted(items.filter { !filter || it.remindEnabled }.map(::ItemInfo), settings.sortMode), settings)
        }.stateIn(scope, SharingStarted.Eagerly, HomeItemsState(emptyList(), SettingsEntity()))

    val events = MutableSharedFlow<CounterEvent>(extraBufferCapacity = 8)

    fun setSortMode(mode: SortMode) {
        scope.launch { repository.saveSettings { copy(sortMode = mode) } }
    }

    fun setFilterActive(active: Boolean) {
        filterActive.value = active
    }

    fun recordAgain(item: ItemInfo) {
        scope.launch { events.emit(UndoableEvent(item.name, repository.addOccurrence(item.id))) }
    }

    /** Undoes a record made by recordAgain. */
    suspend fun undoRecord(occurrenceId: Long) = repository.deleteOccurrence(occurrenceId)

    fun deleteItems(ids: Set<Long>) {
        scope.launch { repository.deleteItems(ids.toList()) }
    }

    fun duplicateItems(ids: Set<Long>, context: Context) {
        scope.launch {
            val copies = repository.duplicateItems(ids.toList(), context.getString(R.string.item_copy_suffix))
            events.emit(BatchEvent(copies, copies.size))
        }
    }

    fun addItem(form: ItemFormResult) {
        scope.launch {
            with(form) {
                repository.addItem(name, emoji, colorKey, unit, remindEnabled = remindEnabled, remindAmount = remindAmount,
                    remindUnit = remindUnit, backgroundImage = backgroundImage, backgroundOpacity = backgroundOpacity,
                    colorOpacity = colorOpacity, remark = remark)
            }
        }
    }

    /** Adds the suggested items, named in the context's language. */
    fun addSuggestions(suggestions: List<Suggestion>, context: Context) {
        scope.launch {
            for (it in suggestions) {
                repository.addItem(context.getString(it.nameRes), it.emoji, FrameStyle.DEFAULT.key(), PeriodUnit.DEFAULT)
            }
        }
    }

    override fun close() = scope.cancel()

    companion object {
        @JvmField val factory: ModelFactory = object : ModelFactory {
            override fun create(type: Class<*>, extras: ModelExtras) =
                HomeViewModel((extras.application as HeApplication).container().repository)
        }

        fun sorted(items: List<ItemInfo>, mode: SortMode): List<ItemInfo> = when (mode) {
            SortMode.STALEST_FIRST -> items.sortedBy { it.lastAt }
            SortMode.FRESHEST_FIRST -> items.sortedByDescending { it.lastAt }
            SortMode.NAME -> items.sortedBy { it.name.lowercase() }
        }
    }
}
