/*
 * Hand-written SQL behind the three DAOs. Every operation goes through AppDatabase.run, and each
 * block casts its argument to a Database. Inserts and the settings write pass the transaction
 * flag, while reads, updates and deletes don't. Writes bind values by position from fixed column
 * strings. The column strings, the values() arrays and the UPDATE statements must therefore keep
 * the same order. Single-row and list reads, and the observed flows, are built from DatabaseQuery,
 * TrackedItemQuery and FlagFunction1 with numeric modes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import tech.howlong.lasttime.core.database.AppDatabase

/**
 * This string fixes the column order for INSERT and UPDATE. A column added here needs a value at
 * the same position in values() and a matching column in AppDatabase's CREATE TABLE.
 */
private const val ITEM_COLUMNS = "id, name, remark, emoji, color_key, background_image, background_opacity, color_opacity, " +
    "unit, created_at, first_occurrence_at, archived, sort_order, remind_enabled, remind_amount, remind_unit"
private const val OCCURRENCE_COLUMNS = "id, item_id, happened_at, note, created_at"
private const val SETTINGS_COLUMNS = "id, sort_mode, theme_mode, global_unit_enabled, global_unit, staleness_highlight, " +
    "auto_backup_enabled, auto_backup_folder"

/**
 * Produces one placeholder per column: "a, b, c" splits into three parts and joins to "?, ?, ?".
 */
private fun marks(columns: String) = columns.split(", ").joinToString { "?" }

/**
 * An id of 0 becomes null, so the INSERT binds NULL and SQLite assigns a new rowid. An item with
 * id 5 keeps 5.
 */
private fun ItemEntity.values() = arrayOf(
    id.takeIf { it != 0L }, name, remark, emoji, colorKey, backgroundImage, backgroundOpacity, colorOpacity, unit,
    createdAt, firstOccurrenceAt, archived, sortOrder, remindEnabled, remindAmount, remindUnit,
)

private fun OccurrenceRow.values() = arrayOf(id.takeIf { it != 0L }, itemId, happenedAt, note, createdAt)

/** Prepares sql with values bound in order: enums by name, flags as 0 or 1, a null id as a new key. */
private fun Database.bound(sql: String, values: Array<out Any?>): SQLiteStatement {
    // Each value is bound by position in the order given, so values must follow the column order
    // of sql.
    val statement = E(sql)
    // SQLite parameters are numbered from 1, hence index + 1.
    values.forEachIndexed { index, value ->
        when (value) {
            // Enums are stored by name, which is the form Converters and valueOf read back. Any
            // other type, such as String, is bound through toString().
            null -> statement.bindNull(index + 1)
            is Boolean -> statement.c(index + 1, if (value) 1L else 0L)
            is Number -> statement.c(index + 1, value.toLong())
            is Enum<*> -> statement.h(value.name, index + 1)
            else -> statement.h(value.toString(), index + 1)
        }
    }
    return statement
}

/**
 * use closes the statement even when executing it throws.
 */
private fun Database.write(sql: String, vararg values: Any?) = bound(sql, values).use { it.A() }

/**
 * Reads only column 0 of each result row, in the order returned.
 */
private fun Database.longs(sql: String): List<Long> = E(sql).use { statement ->
    buildList { while (statement.A()) add(statement.getLong(0)) }
}

private fun Database.insertItem(item: ItemEntity): Long {
    write("INSERT INTO tracked_items ($ITEM_COLUMNS) VALUES (${marks(ITEM_COLUMNS)})", *item.values())
    // last_insert_rowid is kept per connection, so it must run right after the insert on this same
    // connection. single() throws unless exactly one row comes back.
    return longs("SELECT last_insert_rowid()").single()
}

private fun Database.insertOccurrence(occurrence: OccurrenceRow): Long {
    write("INSERT INTO occurrences ($OCCURRENCE_COLUMNS) VALUES (${marks(OCCURRENCE_COLUMNS)})", *occurrence.values())
    return longs("SELECT last_insert_rowid()").single()
}

/**
 * block is typed Any: callers pass either a lambda or one of the block classes below. Without the
 * flag the block runs with no transaction.
 */
private fun AppDatabase.run(block: Any, inTransaction: Boolean = false) = RoomHelpers.perform(null, this, false, inTransaction, block)

/** Writes through a DAO in one transaction: tag 23 inserts items, 2 occurrences, 11 stores the settings row, 0 one item, 1 one occurrence. */
class DaoWriteBlock(val dao: Any, val value: Any, val tag: Int) : (Any?) -> Any? {
    // Each tag casts the stored value to its own type, and a mismatched pairing throws
    // ClassCastException. Any tag other than 23, 2, 0 or 1 takes the settings branch, which is how
    // 11 gets there.
    override fun invoke(value: Any?): Any? {
        val connection = value as Database
        return when (tag) {
            // The list branches return forEach's Unit, and only the single-row inserts return the
            // new id.
            23 -> (this.value as List<*>).forEach { connection.insertItem(it as ItemEntity) }
            2 -> (this.value as List<*>).forEach { connection.insertOccurrence(it as OccurrenceRow) }
            0 -> connection.insertItem(this.value as ItemEntity)
            1 -> connection.insertOccurrence(this.value as OccurrenceRow)
            else -> with(this.value as SettingsEntity) {
                // With INSERT OR REPLACE, writing an id that already exists replaces that row
                // instead of failing on the key.
                connection.write(
                    "INSERT OR REPLACE INTO settings ($SETTINGS_COLUMNS) VALUES (${marks(SETTINGS_COLUMNS)})",
                    id, sortMode, themeMode, globalUnitEnabled, globalUnit, stalenessHighlight, autoBackupEnabled, autoBackupFolder,
                )
            }
        }
    }
}

/** Tag 23: deletes every record. */
class StatementBlock(val tag: Int) : (Any?) -> Any? {
    /**
     * Removes records only, and the items stay.
     */
    override fun invoke(value: Any?): Any? = (value as Database).write("DELETE FROM occurrences")
}

/** Tag 15: deletes every item (and, by cascade, its records). */
class QueryBlock(val tag: Int) : (Any?) -> Any? {
    /**
     * The cascade to records works only because onConfigure enables foreign keys.
     */
    override fun invoke(value: Any?): Any? = (value as Database).write("DELETE FROM tracked_items")
}

class ItemDao(val database: AppDatabase) {
    @JvmField
    val converters = Converters()

    /**
     * Reads the ids first, then each item with its own query, so n items cost n + 1 queries. A row
     * whose query yields null is dropped by mapNotNull.
     */
    @Suppress("UNCHECKED_CAST")
    fun all(): List<ItemEntity> = database.run({ connection: Any? ->
        (connection as Database).longs("SELECT id FROM tracked_items ORDER BY id")
            .mapNotNull { DatabaseQuery(it, this, 8).invoke(connection) as ItemEntity? }
    }) as List<ItemEntity>

    /**
     * Returns null when no row has this id. Callers such as ReminderReceiver stop on null.
     */
    fun getById(id: Long) = database.run(TrackedItemQuery(2, id, this)) as ItemEntity?

    fun insert(item: ItemEntity) = database.run(DaoWriteBlock(this, item, 0), true) as Long

    fun insertAll(items: List<ItemEntity>) {
        database.run(DaoWriteBlock(this, items, 23), true)
    }

    /**
     * Sixteen SET values are bound first, then item.id fills the WHERE placeholder. The id column
     * is rewritten too.
     */
    fun update(item: ItemEntity) {
        database.run({ connection: Any? ->
            (connection as Database).write("UPDATE tracked_items SET ($ITEM_COLUMNS) = (${marks(ITEM_COLUMNS)}) WHERE id = ?", *item.values(), item.id)
        })
    }

    fun setArchived(id: Long, archived: Boolean) {
        // Changes only the flag. An unknown id updates no row.
        database.run({ connection: Any? -> (connection as Database).write("UPDATE tracked_items SET archived = ? WHERE id = ?", archived, id) })
    }

    fun delete(id: Long) {
        database.run(DatabaseQuery(id, this, 9))
    }

    fun deleteAll() {
        database.run(QueryBlock(15))
    }

    /** The items of the given archive state with their record counts and times, again after every write. */
    fun observeItems(archived: Boolean): Flow<List<TrackedItemWithStats>> = RoomHelpers.createFlow(database, FlagFunction1(archived, this))

    fun observeItem(id: Long): Flow<TrackedItemWithStats?> = RoomHelpers.createFlow(database, DatabaseQuery(id, this, 10))
}

class OccurrenceDao(val database: AppDatabase) {
    /**
     * Lists records grouped by item, in ascending item id, with the per-item order of byItem
     * (oldest first) inside each group. Items with no records add nothing.
     */
    @Suppress("UNCHECKED_CAST")
    fun all(): List<OccurrenceEntity> = database.run({ connection: Any? ->
        (connection as Database).longs("SELECT DISTINCT item_id FROM occurrences ORDER BY item_id")
            .flatMap { DatabaseQuery(it, 6).invoke(connection) as List<OccurrenceEntity> }
    }) as List<OccurrenceEntity>

    /** An item's records, oldest first. */
    @Suppress("UNCHECKED_CAST")
    fun byItem(itemId: Long) = database.run(DatabaseQuery(itemId, 6)) as List<OccurrenceEntity>

    /** An item's records, newest first, again after every write. */
    fun observeByItem(itemId: Long): Flow<List<OccurrenceEntity>> = RoomHelpers.createFlow(database, DatabaseQuery(itemId, 3))

    /**
     * Returns null when the item has no records. BoundaryAlarmPacer then falls back to the item's
     * first occurrence time.
     */
    fun latest(itemId: Long) = database.run(DatabaseQuery(itemId, 7)) as OccurrenceEntity?

    fun getById(id: Long) = database.run(DatabaseQuery(id, 4)) as OccurrenceEntity?

    fun insert(occurrence: OccurrenceEntity) = database.run(DaoWriteBlock(this, occurrence, 1), true) as Long

    fun insertAll(occurrences: List<OccurrenceEntity>) {
        database.run(DaoWriteBlock(this, occurrences, 2), true)
    }

    /**
     * Uses the same layout as ItemDao.update: five SET values, then the id for WHERE.
     */
    fun update(occurrence: OccurrenceEntity) {
        database.run({ connection: Any? ->
            (connection as Database).write(
                "UPDATE occurrences SET ($OCCURRENCE_COLUMNS) = (${marks(OCCURRENCE_COLUMNS)}) WHERE id = ?",
                *occurrence.values(), occurrence.id,
            )
        })
    }

    fun delete(id: Long) {
        database.run(DatabaseQuery(id, 5))
    }

    fun deleteAll() {
        // Deletes the records of every item, and the items themselves remain.
        database.run(StatementBlock(23))
    }
}

class SettingsDao(val database: AppDatabase) {
    /**
     * Reads only id 0, the id a SettingsEntity has by default. Returns null when no settings row
     * was ever written.
     */
    fun read() = database.run({ connection: Any? ->
        (connection as Database).E("SELECT * FROM settings WHERE id = 0").use { row ->
            fun column(name: String) = q80.y(row, name)
            // Columns are looked up by name, so the SELECT * order doesn't matter. Flags are
            // nonzero longs. valueOf throws on a stored name that matches no constant.
            if (!row.A()) null else SettingsEntity(
                row.getLong(column("id")).toInt(),
                SortMode.valueOf(row.i(column("sort_mode"))),
                ThemeMode.valueOf(row.i(column("theme_mode"))),
                row.getLong(column("global_unit_enabled")) != 0L,
                Converters.toPeriodUnit(row.i(column("global_unit"))),
                row.getLong(column("staleness_highlight")) != 0L,
                row.getLong(column("auto_backup_enabled")) != 0L,
                column("auto_backup_folder").let { if (row.isNull(it)) null else row.i(it) },
            )
        }
    }) as SettingsEntity?

    fun write(settings: SettingsEntity) {
        // Tag 11 is not a list or single-row insert tag, so DaoWriteBlock takes its settings
        // branch.
        database.run(DaoWriteBlock(this, settings, 11), true)
    }
}
