/*
 * Defines the SQLite schema by hand in a nested open helper at version 1, underneath a
 * RoomDatabase. The schema has two tables linked by item_id, an index on that link, and a
 * single-row settings table. One DAO of each kind is built with this instance during construction,
 * and the getters return those same objects. Foreign keys are enabled on each connection, and the
 * cascade from items to occurrences relies on that.
 */
package tech.howlong.lasttime.core.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.room.RoomDatabase
import unnamed.ItemDao
import unnamed.OccurrenceDao
import unnamed.SettingsDao

/** The app's SQLite database: items, their records (deleted with their item) and the settings row. */
class AppDatabase(context: Context, name: String? = "lasttime.db") : RoomDatabase(Schema(context, name)) {
    /**
     * These are created once per AppDatabase, so every caller of a getter shares one DAO.
     */
    private val itemDao = ItemDao(this)
    private val occurrenceDao = OccurrenceDao(this)
    private val settingsDao = SettingsDao(this)

    fun itemDao() = itemDao

    fun occurrenceDao() = occurrenceDao

    fun settingsDao() = settingsDao

    /**
     * The cursor factory is null. A null name gives SQLiteOpenHelper an in-memory database instead
     * of the default file.
     */
    private class Schema(context: Context, name: String?) : SQLiteOpenHelper(context, name, null, 1) {
        /**
         * SQLite leaves foreign keys off for each new connection by default. Without this call,
         * deleting an item would leave its occurrences behind.
         */
        override fun onConfigure(db: SQLiteDatabase) = db.setForeignKeyConstraintsEnabled(true)

        override fun onCreate(db: SQLiteDatabase) {
            // The nullable columns are the optional fields: the background image, the sort order,
            // and the reminder amount and unit. Boolean fields are INTEGER columns holding 0 or 1.
            db.execSQL(
                "CREATE TABLE tracked_items (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT NOT NULL, " +
                    "remark TEXT NOT NULL, emoji TEXT NOT NULL, color_key TEXT NOT NULL, background_image TEXT, " +
                    "background_opacity INTEGER NOT NULL, color_opacity INTEGER NOT NULL, unit TEXT NOT NULL, " +
                    "created_at INTEGER NOT NULL, first_occurrence_at INTEGER NOT NULL, archived INTEGER NOT NULL, " +
                    "sort_order INTEGER, remind_enabled INTEGER NOT NULL, remind_amount INTEGER, remind_unit TEXT)",
            )
            db.execSQL(
                "CREATE TABLE occurrences (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "item_id INTEGER NOT NULL REFERENCES tracked_items(id) ON DELETE CASCADE, " +
                    "happened_at INTEGER NOT NULL, note TEXT, created_at INTEGER NOT NULL)",
            )
            // Indexes the link column, which the cascading delete and the lookups by item search
            // on.
            db.execSQL("CREATE INDEX index_occurrences_item_id ON occurrences (item_id)")
            // Here id has no AUTOINCREMENT. SettingsDao reads id 0 and writes with INSERT OR
            // REPLACE, so a write replaces the row rather than adding one.
            db.execSQL(
                "CREATE TABLE settings (id INTEGER PRIMARY KEY NOT NULL, sort_mode TEXT NOT NULL, theme_mode TEXT NOT NULL, " +
                    "global_unit_enabled INTEGER NOT NULL, global_unit TEXT NOT NULL, staleness_highlight INTEGER NOT NULL, " +
                    "auto_backup_enabled INTEGER NOT NULL, auto_backup_folder TEXT)",
            )
        }

        /**
         * With the helper fixed at version 1, there is no upgrade step to run.
         */
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }
}
