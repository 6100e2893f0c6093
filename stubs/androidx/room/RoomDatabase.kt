// Stands in for Room's RoomDatabase and withTransaction: one Android SQLite database, a write
// counter that its flows watch, and a transaction on the caller's thread.
package androidx.room

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

abstract class RoomDatabase(val openHelper: SQLiteOpenHelper) {
    val invalidations = MutableStateFlow(0L)

    val sqlite: SQLiteDatabase get() = openHelper.writableDatabase

    fun invalidate() {
        invalidations.update { it + 1 }
    }
}

/** Runs block in one SQLite transaction: it commits when block returns and rolls back when it throws. */
suspend fun <R> RoomDatabase.withTransaction(block: suspend () -> R): R {
    val db = sqlite
    db.beginTransaction()
    try {
        return block().also { db.setTransactionSuccessful() }
    } finally {
        db.endTransaction()
    }
}
