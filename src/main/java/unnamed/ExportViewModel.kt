package unnamed

import android.app.AlarmManager
import android.app.LocaleManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.provider.DocumentsContract
import android.widget.Toast
import java.io.File
import java.io.FileOutputStream
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tech.howlong.lasttime.HeApplication
import tech.howlong.lasttime.R

/** The app's languages: the tag set as the per-app locale ("" follows the system) and the label's string id. */
enum class AppLanguage(val languageTag: String, @JvmField val tag: Int) {
    SYSTEM("", R.string.language_system),
    ENGLISH("en", R.string.language_english),
    CHINESE("zh", R.string.language_chinese);

    companion object {
        @JvmStatic
        fun of(context: Context) = appLocale(context).languageTag.orEmpty().let { tag -> entries.firstOrNull { it.languageTag == tag } ?: SYSTEM }
    }
}

/** The settings screen's model: the settings as ItemPatch, saved on each change; JSON and CSV files, the monthly report and auto backup. */
class ExportViewModel(val context: Context, val repository: BackupRepository) : AutoCloseable {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmField val state = MutableStateFlow(load())

    /** The monthly report while it is shown. */
    @JvmField val report = MutableStateFlow<MonthlyReport?>(null)

    init {
        schedule()
    }

    private fun load() = (repository.settingsStore.read() ?: SettingsEntity()).run {
        ItemPatch(sortMode, themeMode, globalUnitEnabled, globalUnit, stalenessHighlight, autoBackupEnabled, autoBackupFolder)
    }

    private fun schedule() = AutoBackupReceiver.schedule(context, state.value.autoBackup && state.value.backupFolder != null)

    /** Applies one of ItemPatch's copies (FlagFunction1 0-2, WorkSpecQuery 19 or another) and saves the result. */
    fun update(change: (Any?) -> Any?) {
        val patch = change.invoke(state.value) as ItemPatch
        state.value = patch
        scope.launch {
            repository.saveSettings {
                copy(
                    sortMode = patch.sortOrder, themeMode = patch.themeMode, globalUnitEnabled = patch.globalUnit, globalUnit = patch.unit,
                    stalenessHighlight = patch.staleness, autoBackupEnabled = patch.autoBackup, autoBackupFolder = patch.backupFolder,
                )
            }
        }
        schedule()
    }

    /** Sets the per-app locale (API 33 and up), then gives every widget the new language tag. */
    fun setLanguage(language: AppLanguage) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.getSystemService(LocaleManager::class.java)!!.applicationLocales = LocaleList.forLanguageTags(language.languageTag)
        }
        scope.launch { CommonDefaults(0).refreshLanguageTag(context) }
    }

    /** Runs action and shows its message, or the message of what it threw. */
    private fun run(action: suspend () -> String) = scope.launch {
        val message = try {
            action()
        } catch (e: Exception) {
            e.message ?: e.toString()
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    fun exportJson(target: Uri?) {
        if (target != null) run { backUpTo(target).let { context.getString(R.string.saved) } }
    }

    fun exportCsv(target: Uri?) {
        if (target != null) {
            run {
                val csv = repository.exportCsv(ZoneId.systemDefault(), context.getString(R.string.csv_header))
                context.contentResolver.openOutputStream(target)!!.use { it.write(csv.toByteArray()) }
                context.getString(R.string.saved)
            }
        }
    }

    /** Replaces all data with the picked backup, or shows why it is refused. */
    fun importJson(source: Uri?) {
        if (source != null) {
            run {
                val json = context.contentResolver.openInputStream(source)!!.use { it.readBytes().decodeToString() }
                val count = repository.importJson(json, ImportMessages(context))
                state.value = load()
                schedule()
                context.getString(R.string.import_done, count)
            }
        }
    }

    fun monthlyReport() {
        scope.launch { report.value = repository.monthlySummary(ZoneId.systemDefault()) }
    }

    /** Writes a backup file into the chosen folder now. */
    fun runBackup() {
        state.value.backupFolder?.let { folder -> run { backUpInto(folder).let { context.getString(R.string.saved) } } }
    }

    /** A new backup file in folder: a file:// directory, or a document tree the user granted. */
    suspend fun backUpInto(folder: String) {
        val tree = Uri.parse(folder)
        val name = "backup-" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss")) + ".json"
        backUpTo(
            if (tree.scheme == ContentResolver.SCHEME_FILE) {
                Uri.fromFile(File(tree.path, name))
            } else {
                val parent = DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree))
                DocumentsContract.createDocument(context.contentResolver, parent, "application/json", name)!!
            },
        )
    }

    /** Copies the backup that export writes into target. */
    suspend fun backUpTo(target: Uri) {
        val file = File(context.cacheDir, "backup.json")
        suspendCoroutineUninterceptedOrReturn<Any?> { export(file, it) }
        context.contentResolver.openOutputStream(target)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
        file.delete()
    }

    /** The JSON backup written into file, in the compiled form of a suspend function: ExportContinuation re-enters it when exportJson resumes. */
    fun export(file: File?, continuation: Continuation<*>): Any? {
        val frame = if (continuation is ExportContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.apply { label -= Int.MIN_VALUE }
        } else {
            ExportContinuation(this, continuation as? ContinuationBase ?: Completion(continuation))
        }
        if (frame.label == 0) {
            frame.outputFile = file
            frame.label = 1
            frame.result = callSuspend(frame) { repository.exportJson(BackupFormat.apps.first()) }
            if (frame.result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        SuspendSupport.throwOnFailure(frame.result)
        FileOutputStream(frame.outputFile).use { it.write((frame.result as String).toByteArray()) }
        return frame.outputFile
    }

    /** Hands a finished frame's value, or its exception, on to a Kotlin caller. */
    private class Completion(completion: Continuation<*>) : ContinuationBase(completion) {
        override fun invokeSuspend(result: Any?): Any? = result.also { SuspendSupport.throwOnFailure(it) }
    }

    override fun close() = scope.cancel()

    companion object {
        @JvmField val factory: ModelFactory = object : ModelFactory {
            override fun create(type: Class<*>, extras: ModelExtras) =
                ExportViewModel(extras.application, (extras.application as HeApplication).container().repository)
        }
    }
}

/** Auto backup's daily alarm: writes a backup into the chosen folder while auto backup is on. */
class AutoBackupReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val model = ExportViewModel(context.applicationContext, (context.applicationContext as HeApplication).container().repository)
        val pending = goAsync()
        model.scope.launch {
            model.state.value.takeIf { it.autoBackup }?.backupFolder?.let { runCatching { model.backUpInto(it) } }
            pending.finish()
            model.close()
        }
    }

    companion object {
        /** Sets the repeating alarm unless it is set already, or cancels it. */
        fun schedule(context: Context, on: Boolean) {
            val intent = Intent(context, AutoBackupReceiver::class.java)
            val existing = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
            val alarms = context.getSystemService(AlarmManager::class.java)!!
            if (!on) {
                existing?.let { alarms.cancel(it); it.cancel() }
            } else if (existing == null) {
                val operation = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                alarms.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, operation)
            }
        }
    }
}
