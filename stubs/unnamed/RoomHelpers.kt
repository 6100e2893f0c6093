// Stands in for Room's DBUtil.performSuspending and createFlow: a query block run on the database's
// connection (in one transaction when asked), and a flow that runs it again after every write.
package unnamed

import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object RoomHelpers {
    @JvmStatic
    fun perform(continuation: Continuation<*>?, database: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Any): Any? {
        val connection = AndroidConnection(database)
        @Suppress("UNCHECKED_CAST")
        val run = { (block as (Any?) -> Any?)(connection) }
        if (!inTransaction) return run()
        val sqlite = database.sqlite
        sqlite.beginTransaction()
        try {
            return run().also { sqlite.setTransactionSuccessful() }
        } finally {
            sqlite.endTransaction()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> createFlow(database: RoomDatabase, block: Any): Flow<T> =
        database.invalidations.map { perform(null, database, true, false, block) as T }
}
