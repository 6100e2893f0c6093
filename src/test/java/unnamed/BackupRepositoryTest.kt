/*
 * Tests the repository from the application's container against real storage: editing items and
 * occurrences, JSON export and import, CSV export, the monthly summary and a restore job. Most
 * tests run in runBlocking so that suspend calls read as plain steps. JSON is compared without
 * exportedAt, since each export stamps its own time. Refused imports must throw with the expected
 * message, and a later export must then match the one taken before.
 */
package unnamed

import java.io.File
import java.time.YearMonth
import java.time.ZoneOffset
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.howlong.lasttime.HeApplication

@RunWith(RobolectricTestRunner::class)
class BackupRepositoryTest {
    private val app = RuntimeEnvironment.getApplication() as HeApplication
    private val repo = app.container().repository
    private val messages = ImportMessages(app)
    /**
     * The first name in BackupFormat.apps is used for every export, so exports agree on their app
     * field.
     */
    private val appName = BackupFormat.apps.first()

    /**
     * Every item shares the emoji, colour key and day unit, so tests vary only the name, first
     * occurrence time and image.
     */
    private fun add(name: String, at: Long, image: String? = null) =
        runBlocking { repo.addItem(name, "⏰", "primary", IntervalUnit.DAY, firstOccurrenceAt = at, backgroundImage = image) }

    private fun withoutExportTime(json: String) = JSONObject(json).apply { remove("exportedAt") }.toString()

    /**
     * The stored fields compared by the restore test; comparing lists shows which values differ on
     * failure.
     */
    private fun TrackedItem.fields() = listOf(
        id, name, remark, emoji, colorKey, backgroundImage, backgroundOpacity, colorOpacity, unit, createdAt,
        firstOccurrenceAt, archived, sortOrder, remindEnabled, remindAmount, remindUnit,
    )

    @Test
    fun addRecordUndoDuplicateArchiveAndDeleteAsTheScreensDo() = runBlocking {
        // A real file in the image store directory, so deleting the item can be checked to remove
        // it.
        val image = File(ImageFileStore(app).directory.apply { mkdirs() }, "a.png").apply { writeText("png") }
        val id = add("Water plants", 1_000L, image.path)
        // The note is padded with spaces, and the stored note must be trimmed to watered.
        val recorded = repo.addOccurrence(id, 5_000L, "  watered ")
        val home = repo.itemDao.observeItems(false).first().single()
        // The first occurrence counts as one record, so after recording at 5000 the count is 2,
        // the last is 5000 and the earliest 1000.
        assertEquals(listOf("Water plants", 2, 5_000L, 1_000L), listOf(home.name, home.occurrenceCount, home.lastOccurrenceAt, home.earliestOccurrenceAt))
        assertEquals("watered", repo.occurrenceDao.getById(recorded)!!.note)

        repo.deleteOccurrence(recorded)
        assertEquals(listOf(1_000L), repo.occurrenceDao.byItem(id).map { it.happenedAt })

        // 999 has no item, and the result holds a single copy, so missing ids are skipped without
        // failing.
        val copy = repo.duplicateItems(listOf(id, 999L), " (copy)").single()
        assertEquals("Water plants (copy)", repo.itemDao.getById(copy)!!.name)
        repo.setArchived(copy, true)
        // observeItems(true) yields archived items and false the others, so the copy and the
        // original land in separate lists.
        assertEquals(listOf(copy), repo.itemDao.observeItems(true).first().map { it.id })
        assertEquals(listOf(id), repo.itemDao.observeItems(false).first().map { it.id })

        repo.deleteItem(id)
        assertNull(repo.itemDao.getById(id))
        assertTrue(repo.occurrenceDao.all().none { it.itemId == id })
        assertFalse(image.exists())
    }

    @Test
    fun editsKeepTheirRules() = runBlocking {
        val store = ImageFileStore(app).directory.apply { mkdirs() }
        val old = File(store, "old.png").apply { writeText("png") }
        val id = add("Tea", 1_000L, old.path)
        // Opacities 150 and -5 come back as 100 and 0, and the remark of one space plus 120
        // characters is stored at 100 characters. The first occurrence stays 1000, and the old
        // image file is removed once new.png replaces it.
        repo.updateItem(id, "Green tea", "🍵", "green", IntervalUnit.WEEK, true, 200, IntervalUnit.DAY, "new.png", 150, -5, " " + "r".repeat(120))
        val item = repo.itemDao.getById(id)!!
        assertEquals(listOf("Green tea", 100, 100, 0, 1_000L), listOf(item.name, item.remark.length, item.backgroundOpacity, item.colorOpacity, item.firstOccurrenceAt))
        assertFalse(old.exists())

        val future = System.currentTimeMillis() + 86_400_000L
        val occurrence = repo.addOccurrence(id, future)
        // A time a day ahead must be stored earlier than requested.
        assertTrue(repo.occurrenceDao.getById(occurrence)!!.happenedAt < future)
        repo.updateOccurrenceTime(occurrence, 3_000L)
        repo.updateOccurrenceNote(occurrence, "  ")
        // A blank note becomes null and the edited time replaces the old one; latest must return
        // this row with its original createdAt.
        assertEquals(OccurrenceRow(occurrence, id, 3_000L, null, repo.occurrenceDao.getById(occurrence)!!.createdAt), repo.occurrenceDao.latest(id))
    }

    @Test
    fun exportedJsonImportsBackAsItWas() = runBlocking {
        val id = add("Haircut", 1_000L)
        repo.addOccurrence(id, 2_000L, "short")
        // saveSettings applies a transform to the current settings; later, returning
        // SettingsEntity() resets them to defaults.
        repo.saveSettings { copy(themeMode = ThemeMode.DARK, globalUnit = IntervalUnit.WEEK) }
        val json = repo.exportJson(appName)

        repo.deleteItem(id)
        repo.saveSettings { SettingsEntity() }
        // importJson returns 1, the count of restored items, and the re-export must match the
        // original apart from its timestamp.
        assertEquals(1, repo.importJson(json, messages))
        assertEquals(withoutExportTime(json), withoutExportTime(repo.exportJson(appName)))
        assertEquals(ThemeMode.DARK, repo.settingsStore.read()!!.themeMode)
    }

    @Test
    fun refusedImportsSayWhyAndLeaveTheDataAsItWas() = runBlocking {
        repo.addOccurrence(add("Kept", 1_000L), 2_000L)
        val before = repo.exportJson(appName)
        // Each variant changes one thing in the valid export, so each refusal is tied to one
        // cause, the last naming the missing item id 42.
        fun variant(change: JSONObject.() -> Unit) = JSONObject(before).apply(change).toString()
        val refusals = listOf(
            "not json" to messages.parseFailure,
            variant { put("app", "another.app") } to messages.appMismatch,
            variant { put("formatVersion", 7) } to messages.versionMismatch,
            variant { remove("settings") } to messages.settingsMissing,
            variant { getJSONArray("occurrences").getJSONObject(0).put("itemId", 42) } to "A record refers to a missing item (id 42).",
        )
        for ((json, message) in refusals) {
            // runCatching turns the thrown error into its message; null would mean the import was
            // accepted.
            assertEquals(message, runCatching { repo.importJson(json, messages) }.exceptionOrNull()?.message)
            assertEquals(withoutExportTime(before), withoutExportTime(repo.exportJson(appName)))
        }
    }

    @Test
    fun csvListsRecordsNewestFirstWithFieldsEscaped() = runBlocking {
        // A comma in the name and quotes in the note force quoting, with inner quotes doubled.
        // Rows end in CRLF, and the record at one minute comes before the first occurrence at 0,
        // whose note is empty.
        repo.addOccurrence(add("Tea, green", 0L), 60_000L, "said \"hi\"")
        assertEquals(
            "Item,Emoji,Time,Note\r\n\"Tea, green\",⏰,1970-01-01 00:01,\"said \"\"hi\"\"\"\r\n\"Tea, green\",⏰,1970-01-01 00:00,\r\n",
            repo.exportCsv(ZoneOffset.UTC, "Item,Emoji,Time,Note"),
        )
    }

    @Test
    fun monthlySummaryCountsThisMonthPerActiveItem() = runBlocking {
        // Start of the current month in UTC; the item's first occurrence sits one millisecond
        // before it and so falls in the previous month.
        val monthStart = YearMonth.now(ZoneOffset.UTC).atDay(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        val id = add("Run", monthStart - 1)
        repo.addOccurrence(id, monthStart)
        repo.addOccurrence(id, monthStart + 10)
        repo.setArchived(add("Old", monthStart), true)
        val report = repo.monthlySummary(ZoneOffset.UTC)
        // Old is archived, so only Run appears, and the month total is Run's two records at or
        // after monthStart.
        assertEquals(listOf(MonthItemStat(id, "Run", "⏰", 2, 3, 5L, monthStart + 10)), report.rows)
        assertEquals(2, report.totalMonthCount)
    }

    @Test
    fun dataSyncJobRestoresABackup() {
        add("Replaced", 1_000L)
        val item = TrackedItem(
            id = 7, name = "Dentist", remark = "r", emoji = "🦷", colorKey = "blue", backgroundOpacity = 40, unit = IntervalUnit.MONTH,
            createdAt = 1, firstOccurrenceAt = 2, sortOrder = 3, remindEnabled = true, remindAmount = 6, remindUnit = IntervalUnit.MONTH,
        )
        // The restored data must replace the Replaced item entirely, keeping the Dentist item and
        // its one occurrence with ids 7 and 9.
        val data = BackupData(0, SettingsEntity(themeMode = ThemeMode.LIGHT), listOf(item), listOf(OccurrenceRow(9, 7, 2, "n", 1)))
        // The job is invoked directly with a bare Continuation and must return Unit, meaning it
        // finished without suspending.
        assertEquals(Unit, DataSyncJob(repo, data, null).invoke(Continuation<Any?>(EmptyCoroutineContext) {}))
        assertEquals(listOf(item.fields()), repo.itemDao.all().map { it.fields() })
        assertEquals(data.occurrences, repo.occurrenceDao.all())
        assertEquals(ThemeMode.LIGHT, repo.settingsStore.read()!!.themeMode)
    }
}
