package unnamed

/** A row of `tracked_items`; the named parameters follow the column order. */
open class TrackedItem(
    val id: Long = 0,
    val name: String,
    val remark: String = "",
    val emoji: String,
    val colorKey: String,
    val backgroundImage: String? = null,
    val backgroundOpacity: Int = 60,
    val colorOpacity: Int = 15,
    val unit: PeriodUnit,
    val createdAt: Long,
    val firstOccurrenceAt: Long,
    val archived: Boolean = false,
    val sortOrder: Int? = null,
    val remindEnabled: Boolean = false,
    val remindAmount: Int? = null,
    val remindUnit: PeriodUnit? = null,
) {
    /** The argument order the query code builds rows in. */
    constructor(
        opacity: Int, colorAlpha: Int, rowId: Long, created: Long, first: Long, itemUnit: PeriodUnit, reminderUnit: PeriodUnit?,
        order: Int?, amount: Int?, title: String, note: String, icon: String, color: String, image: String?,
        isArchived: Boolean, reminding: Boolean,
    ) : this(rowId, title, note, icon, color, image, opacity, colorAlpha, itemUnit, created, first, isArchived, order, reminding, amount, reminderUnit)

    fun copy(id: Long = this.id, name: String = this.name) = TrackedItem(
        id, name, remark, emoji, colorKey, backgroundImage, backgroundOpacity, colorOpacity, unit, createdAt,
        firstOccurrenceAt, archived, sortOrder, remindEnabled, remindAmount, remindUnit,
    )
}

/** The item row as DatabaseQuery builds it. */
class ItemRow(
    opacity: Int, colorAlpha: Int, rowId: Long, created: Long, first: Long, itemUnit: PeriodUnit, reminderUnit: PeriodUnit?,
    order: Int?, amount: Int?, title: String, note: String, icon: String, color: String, image: String?,
    isArchived: Boolean, reminding: Boolean,
) : TrackedItem(opacity, colorAlpha, rowId, created, first, itemUnit, reminderUnit, order, amount, title, note, icon, color, image, isArchived, reminding)

typealias ItemEntity = TrackedItem
typealias ItemBackup = TrackedItem

/** An item with the count and the latest and earliest times of its records. */
data class TrackedItemWithStats(
    val id: Long,
    val name: String,
    val remark: String,
    val emoji: String,
    val colorKey: String,
    val backgroundImage: String?,
    val backgroundOpacity: Int,
    val colorOpacity: Int,
    val unit: PeriodUnit,
    val createdAt: Long,
    val firstOccurrenceAt: Long,
    val archived: Boolean,
    val sortOrder: Int?,
    val remindEnabled: Boolean,
    val remindAmount: Int?,
    val remindUnit: PeriodUnit?,
    val occurrenceCount: Int,
    val lastOccurrenceAt: Long?,
    val earliestOccurrenceAt: Long?,
)

/** A row of `occurrences`: one record of an item. */
data class OccurrenceRow(
    val id: Long = 0,
    val itemId: Long,
    val happenedAt: Long,
    val note: String?,
    val createdAt: Long,
)

typealias OccurrenceEntity = OccurrenceRow
typealias OccurrenceBackup = OccurrenceRow

/** The one row of `settings`. */
data class SettingsEntity(
    val id: Int = 0,
    val sortMode: SortMode = SortMode.STALEST_FIRST,
    val themeMode: ThemeMode = ThemeMode.SYSTEM,
    val globalUnitEnabled: Boolean = false,
    val globalUnit: PeriodUnit = PeriodUnit.DEFAULT,
    val stalenessHighlight: Boolean = false,
    val autoBackupEnabled: Boolean = false,
    val autoBackupFolder: String? = null,
) {
    /** The five backed-up settings; the set bits of [defaults] are the slots left at their defaults. */
    constructor(
        sortMode: SortMode, themeMode: ThemeMode, globalUnitEnabled: Boolean, globalUnit: PeriodUnit, stalenessHighlight: Boolean,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) : this(0, sortMode, themeMode, globalUnitEnabled, globalUnit, stalenessHighlight)
}

typealias SettingsSnapshot = SettingsEntity

enum class SortMode { STALEST_FIRST, FRESHEST_FIRST, NAME }

enum class ThemeMode { SYSTEM, LIGHT, DARK }
