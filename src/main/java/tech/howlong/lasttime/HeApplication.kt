package tech.howlong.lasttime

import android.app.Application
import android.content.Context
import tech.howlong.lasttime.core.database.AppDatabase
import unnamed.BackupRepository
import unnamed.BoundaryAlarmPacer
import unnamed.ImageFileStore

/** The application class named in the manifest; it holds the app's one container. */
class HeApplication : Application() {
    private val container by lazy { AppContainer(this) }

    fun container() = container
}

/** The database, its DAOs and the repository, built once for the app. */
class AppContainer(context: Context) {
    val database = AppDatabase(context)
    val repository = BackupRepository(
        database, database.itemDao(), database.occurrenceDao(), database.settingsDao(),
        BoundaryAlarmPacer(context, database.itemDao(), database.occurrenceDao()), ImageFileStore(context),
    )

    fun itemDao() = database.itemDao()
}
