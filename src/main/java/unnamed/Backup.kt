package unnamed

import android.content.Context
import java.time.format.DateTimeFormatter
import tech.howlong.lasttime.R

/** A parsed JSON backup. */
data class BackupData(
    val exportedAt: Long,
    val settings: SettingsSnapshot,
    val items: List<ItemBackup>,
    val occurrences: List<OccurrenceBackup>,
)

/** What a backup file must say about itself to be imported. */
object BackupFormat {
    val apps = listOf(R::class.java.packageName)
    val formatVersions = 1..6
}

/** The texts an import is refused with. */
class ImportMessages(
    val parseFailure: String,
    val appMismatch: String,
    val versionMismatch: String,
    val settingsMissing: String,
    private val missingItemFormat: String,
) {
    constructor(context: Context) : this(
        context.getString(R.string.import_not_json), context.getString(R.string.import_other_app),
        context.getString(R.string.import_other_version), context.getString(R.string.import_no_settings),
        context.getString(R.string.import_missing_item),
    )

    fun missingItem(itemId: Long) = missingItemFormat.format(itemId)
}

data class CsvRow(val itemName: String, val itemEmoji: String, val happenedAt: Long, val note: String?)

object CsvFormat {
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    /** RFC 4180: a field holding a comma, quote or line break is quoted, its quotes doubled. */
    fun escape(field: String) =
        if (field.any { it == ',' || it == '"' || it == '\r' || it == '\n' }) "\"" + field.replace("\"", "\"\"") + "\"" else field
}

data class ItemExport(val id: Long, val name: String, val emoji: String, val archived: Boolean, val occurrences: List<Long>)

data class MonthItemStat(
    val itemId: Long,
    val name: String,
    val emoji: String,
    val monthCount: Int,
    val totalCount: Int,
    val averageIntervalMillis: Long?,
    val lastOccurredAt: Long?,
)
