/*
 * Robolectric tests of reminder alarms that use the app's own repository from its container and
 * read Robolectric's shadow AlarmManager. addWithTwoDayReminder adds an item first recorded at
 * jan10 with a two-day reminder. alarmTimes lists the trigger times of the alarms scheduled at
 * that moment, so each test checks the schedule after repository calls. The last test calls
 * BoundaryAlarmPacer.dueAt directly.
 */
package unnamed

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.howlong.lasttime.HeApplication

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private val app = RuntimeEnvironment.getApplication() as HeApplication
    private val repo = app.container().repository
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val jan10 = Instant.parse("2024-01-10T08:00:00Z").toEpochMilli()
    private val day = 86_400_000L

    private fun addWithTwoDayReminder(name: String) =
        runBlocking { repo.addItem(name, "🪴", "green", IntervalUnit.DAY, jan10, true, 2, IntervalUnit.DAY) }

    private fun alarmTimes() = alarms.scheduledAlarms.map { it.triggerAtTime }

    @Test
    fun aDueReminderPostsANotificationNamingTheItem() = runBlocking {
        val id = addWithTwoDayReminder("Water plants")
        // The alarm is due two days after the last record: first on Jan 12, then after a record on
        // Jan 11 the single alarm moves to Jan 13.
        assertEquals(listOf(jan10 + 2 * day), alarmTimes())
        repo.addOccurrence(id, jan10 + day)
        assertEquals(listOf(jan10 + 3 * day), alarmTimes())

        alarms.fireAlarm(alarms.scheduledAlarms.single())
        // The notification is checked after the main looper is idled, so any work the alarm posted
        // there has run.
        shadowOf(Looper.getMainLooper()).idle()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("🪴 Water plants", posted.extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun archivingOrSwitchingTheReminderOffCancelsTheAlarm() = runBlocking {
        val archived = addWithTwoDayReminder("Archived")
        val off = addWithTwoDayReminder("Off")
        repo.setArchived(archived, true)
        repo.updateItem(off, "Off", "🪴", "green", IntervalUnit.DAY, false, 2, IntervalUnit.DAY, null, 60, 15, "")
        assertEquals(emptyList<Long>(), alarmTimes())
    }

    @Test
    fun paceAllAfterAnImportSetsTheImportedItemsAlarms() = runBlocking {
        val id = addWithTwoDayReminder("Imported")
        val json = repo.exportJson(BackupFormat.apps.first())
        // Deleting drops the alarm; importing the exported item sets it again from the same
        // record, on Jan 12.
        repo.deleteItem(id)
        assertEquals(emptyList<Long>(), alarmTimes())
        repo.importJson(json, ImportMessages(app))
        assertEquals(listOf(jan10 + 2 * day), alarmTimes())
    }

    @Test
    fun aCopyOfAnItemGetsItsOwnAlarm() = runBlocking {
        repo.duplicateItems(listOf(addWithTwoDayReminder("Water plants")), " (copy)")
        // The copy is due at the same time as the original, so two alarms fall on Jan 12.
        assertEquals(listOf(jan10 + 2 * day, jan10 + 2 * day), alarmTimes())
    }

    @Test
    fun dueTimeCountsCalendarUnitsFromTheLastRecord() {
        val monthly = TrackedItem(
            name = "Rent", emoji = "🏠", colorKey = "blue", unit = IntervalUnit.DAY, createdAt = 0, firstOccurrenceAt = 0,
            remindEnabled = true, remindAmount = 1, remindUnit = IntervalUnit.MONTH,
        )
        val jan31 = Instant.parse("2024-01-31T10:00:00Z").toEpochMilli()
        // A month from Jan 31 lands on Feb 29, the last day of February in the leap year 2024;
        // with no last record there is no due time.
        assertEquals(Instant.parse("2024-02-29T10:00:00Z").toEpochMilli(), BoundaryAlarmPacer.dueAt(monthly, jan31, ZoneOffset.UTC))
        assertNull(BoundaryAlarmPacer.dueAt(monthly, null, ZoneOffset.UTC))
    }
}
