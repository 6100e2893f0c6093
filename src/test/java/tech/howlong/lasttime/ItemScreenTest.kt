/*
 * Robolectric tests of one item's screen, reached by tapping its card on the home screen. Each
 * test instance seeds the item "Water plants" with its first record three days ago and a "watered"
 * record a day and an hour ago. open() builds a new activity and taps the card, and root then
 * follows any dialog that is showing. Assertions compare the flattened lines with the repository,
 * and millis() turns typed times into epoch millis the same way the screen does.
 */
package tech.howlong.lasttime

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import unnamed.DateFormats
import unnamed.PeriodUnit

/** The item screen, opened from a home card of the launcher and used by tapping and typing in its Views. */
@RunWith(RobolectricTestRunner::class)
class ItemScreenTest {
    private val repository = (RuntimeEnvironment.getApplication() as HeApplication).container().repository
    /**
     * One day in milliseconds.
     */
    private val day = 86_400_000L
    private val now = System.currentTimeMillis()
    private val first = now - 3 * day
    /**
     * Runs as each test instance is built, so every test starts from a freshly added item.
     */
    private val id = runBlocking {
        repository.addItem("Water plants", "\ud83e\udeb4", "green", PeriodUnit.DEFAULT, firstOccurrenceAt = first, remindEnabled = true, remindAmount = 3)
    }
    /**
     * This record is the latest one, so the item reads "1 day"; its id is kept to look the record
     * up after editing it.
     */
    private val watered = runBlocking { repository.addOccurrence(id, now - day - 3_600_000L, "watered") }
    private lateinit var screen: View

    /** The showing sheet's window while one is open, else the Activity's. */
    private val root: View get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: screen

    private fun lines() = Screens.lines(root)

    /**
     * The times of the item's records, in the DAO's order.
     */
    private fun records() = repository.occurrenceDao.byItem(id).map { it.happenedAt }

    /**
     * Flattens the tree in pre-order and, unlike Screens.lines, keeps views that are not visible.
     */
    private fun views(view: View = root): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Opens the item from its home card. */
    private fun open(name: String = "Water plants") {
        screen = Robolectric.setupActivity(MainActivity::class.java).window.decorView
        Screens.idle()
        // Finds the text that shows the name, then climbs to its first clickable ancestor, which
        // is the card.
        var card = views().first { it is TextView && it.text == name }
        while (!card.isClickable) card = card.parent as View
        card.performClick()
        Screens.idle()
    }

    /**
     * Hints are matched by prefix, so "Time" finds a field whose hint only starts with that word.
     */
    private fun type(hint: String, text: String) {
        (views().first { it is EditText && it.hint.startsWith(hint) } as EditText).setText(text)
        Screens.idle()
    }

    /**
     * Parses with the app's own formatter in the system zone, so typed text compares equal to what
     * the screen saved.
     */
    private fun millis(text: String) = LocalDateTime.parse(text, DateFormats.dateTimeFormatter).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    @Test
    fun showsTheItemAndItsRecordsNewestFirstAndRecordsAgainAndAtAPastTime() {
        open()
        val shown = lines()
        // The header shows the time since the latest record and a record count of 2.
        assertTrue(shown.toString(), shown.containsAll(listOf("\ud83e\udeb4 Water plants", "1 day", "2", "Records")))
        val rows = shown.subList(shown.indexOf("Since") + 1, shown.size)
        val options = "[button Record options]"
        // The rows after "Since" list the records newest first, each with its time, an optional
        // note and its options button.
        assertEquals(listOf(DateFormats.formatEpochMillis(now - day - 3_600_000L), "watered", options, DateFormats.formatEpochMillis(first), options), rows)

        Screens.click(root, "Record now")
        assertEquals(3, records().size)
        // Record now raises the count to 3 and offers Undo.
        assertTrue(lines().toString(), lines().containsAll(listOf("3", "Recorded Water plants", "[button Undo]")))

        Screens.click(root, "Add past record")
        type("Time", "2024/1/2 08:30")
        type("Note", "long ago")
        Screens.click(root, "Save")
        // The past record is the oldest, and byItem lists it first.
        val past = repository.occurrenceDao.byItem(id).first()
        assertEquals(listOf(millis("2024/1/2 08:30"), "long ago"), listOf(past.happenedAt, past.note))
        val after = lines()
        val oldest = after.lastIndexOf("2024/1/2 08:30")
        assertEquals("long ago", after[oldest + 1])
        // On screen it comes after the item's first record, at the bottom of the newest-first
        // list.
        assertTrue(after.toString(), oldest > after.lastIndexOf(DateFormats.formatEpochMillis(first)))
    }

    @Test
    fun editsTheItemAndArchivesAndUnarchivesIt() {
        open()
        Screens.click(root, "Edit")
        // The edit sheet opens with the reminder switch already on, since the item was seeded with
        // remindEnabled true.
        assertTrue(lines().toString(), lines().contains("[switch on]"))
        type("Name", "Feed the dog")
        Screens.click(root, "\ud83d\udc15")
        Screens.click(root, "Save")
        assertTrue(lines().toString(), lines().contains("\ud83d\udc15 Feed the dog"))
        // Changing the name and emoji leaves the reminder setting as it was.
        assertTrue(repository.itemDao.getById(id)!!.remindEnabled)

        Screens.click(root, "More")
        Screens.click(root, "Archive")
        Screens.click(root, "More")
        Screens.click(root, "Unarchive")
        Screens.click(root, "Back")
        // Archiving and then unarchiving leaves the item listed on the home screen.
        assertTrue(lines().toString(), lines().containsAll(listOf("\ud83d\udc15", "Feed the dog")))

        open("Feed the dog")
        Screens.click(root, "More")
        Screens.click(root, "Archive")
        Screens.click(root, "Back")
        // Once archived, the item leaves the home list.
        assertFalse(lines().toString(), lines().contains("Feed the dog"))
    }

    @Test
    fun deletesTheItemAfterItsConfirmDialog() {
        open()
        Screens.click(root, "More")
        Screens.click(root, "Delete")
        assertTrue(lines().toString(), lines().containsAll(listOf("Delete item", "Delete \"Water plants\" and all of its records?")))
        Screens.click(root, "Delete")
        assertNull(repository.itemDao.getById(id))
        // After confirming, the screen is back on the home title, with no card for the item.
        assertTrue(lines().toString(), lines().contains("Time since") && !lines().contains("Water plants"))
    }

    @Test
    fun editsARecordsTimeAndDeletesARecordAfterItsConfirmDialog() {
        open()
        // The first options button belongs to the newest record, "watered"; the click goes to its
        // clickable parent.
        views().filter { it is TextView && it.text == "Record options" }.first().let { (it.parent as View).performClick() }
        Screens.idle()
        Screens.click(root, "Edit time")
        // The edit dialog comes prefilled with the record's note.
        assertTrue(lines().toString(), lines().containsAll(listOf("Edit record time", "[field Note: watered]")))
        type("Time", "2025/6/7 10:15")
        Screens.click(root, "Save")
        assertEquals(millis("2025/6/7 10:15"), repository.occurrenceDao.getById(watered)!!.happenedAt)
        assertTrue(lines().toString(), lines().contains("2025/6/7 10:15"))

        views().filter { it is TextView && it.text == "Record options" }.first().let { (it.parent as View).performClick() }
        Screens.idle()
        Screens.click(root, "Delete record")
        // The dialog now names the item's first record, and after deleting it only the edited
        // record is left.
        assertTrue(lines().toString(), lines().containsAll(listOf("Delete this record?", DateFormats.formatEpochMillis(first))))
        Screens.click(root, "Delete")
        assertEquals(listOf(millis("2025/6/7 10:15")), records())
        assertFalse(lines().toString(), lines().contains("Delete this record?"))
    }
}
