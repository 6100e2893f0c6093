/*
 * Robolectric tests that drive MainActivity through its Views the way a user would. start() builds
 * the activity, and the helpers seed items straight into the application container's repository.
 * Assertions read both the flattened screen from Screens.lines and the DAOs. The root getter
 * prefers the latest showing dialog, so taps and reads reach an open sheet before the window
 * behind it. Each tap or typed text is followed by idling the main looper, and await polls for
 * results from background work such as copying images.
 */
package tech.howlong.lasttime

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import unnamed.IntervalUnit
import unnamed.PeriodUnit

/** The home screen's actions, tapped as a user taps them: add, record again and undo, sort, filter, select. */
@RunWith(RobolectricTestRunner::class)
class HomeActionsTest {
    /**
     * Set by start(); reading activity before the first start() throws, and a restart replaces it.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    /** The showing sheet's window while one is open, else the Activity's. */
    private val root: View get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView
    private val lines: List<String> get() = Screens.lines(root)
    /**
     * This is the same repository the tests seed items with and then query after each action.
     */
    private val repository get() = (RuntimeEnvironment.getApplication() as HeApplication).container().repository

    private fun start() {
        // setup() moves the activity through create, start and resume, and idling then runs the
        // work the first composition queued.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens.idle()
    }

    /**
     * Searches depth first: the view itself is tested before its children, and children are tried
     * in index order, so the first match in that order is returned.
     */
    private fun <T : View> find(view: View, type: Class<T>, test: (T) -> Boolean): T? {
        if (type.isInstance(view) && test(type.cast(view)!!)) return type.cast(view)
        // The return inside let leaves find with the first child subtree that matched.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, test)?.let { return it }
        return null
    }

    private fun type(hint: String?, text: String) {
        // A null hint matches the first field that has no hint; the !! throws when no field
        // matches.
        find(root, EditText::class.java) { it.hint == hint }!!.setText(text)
        Screens.idle()
    }

    /** The switch in the row that shows label. */
    private fun switchBeside(label: String) =
        find(root, CompoundButton::class.java) { find(it.parent as View, TextView::class.java) { t -> t.text == label } != null }!!

    /** The card that shows name. */
    private fun card(name: String) = find(root, ViewGroup::class.java) { it.isClickable && find(it, TextView::class.java) { t -> t.text == name } != null }!!

    private fun tap(name: String, long: Boolean = false) {
        // A long press starts selecting, and a plain tap opens the item or toggles it while
        // selecting.
        if (long) card(name).performLongClick() else card(name).performClick()
        Screens.idle()
    }

    /** The names on the cards, in order. */
    private fun names() = lines.withIndex().filter { it.index >= 2 && lines[it.index - 2] == "[card]" }.map { it.value }

    /**
     * One day is 86,400,000 ms, so daysAgo 2 records the item 172,800,000 ms before now. The block
     * returns the new item's id, which tests pass to byItem and setArchived.
     */
    private fun addItem(name: String, daysAgo: Long, remind: Boolean = false) = runBlocking {
        repository.addItem(name, "\u2b50", "primary", PeriodUnit.DEFAULT, System.currentTimeMillis() - daysAgo * 86_400_000L,
            remindEnabled = remind, remindAmount = 1)
    }

    /**
     * Writes a blank 8×8 PNG, which is enough for the image copy and the length check.
     */
    private fun png(file: File) = file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

    /** Idles until value gives non-null: work on the IO dispatcher comes back to the main looper. */
    private fun <T> await(value: () -> T?): T {
        // Up to 200 rounds with a 10 ms sleep gives about two seconds plus idling time before
        // failing.
        repeat(200) {
            Screens.idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        // The failure message carries the screen's current lines to show what was showing instead.
        throw AssertionError("Never came: " + lines)
    }

    @Test
    fun addsAnItemWithAReminderAndOneWithAPickedImageButNoBlankName() {
        start()
        Screens.click(root, "+ Add")
        type("Name", "   ")
        // A name of only spaces counts as blank, so Save stays disabled.
        assertTrue(lines.toString(), lines.contains("[button Save (disabled)]"))
        type("Name", "Water plants")
        // The reminder asks for the notification permission; granting it turns the reminder on.
        switchBeside("Remind me every").performClick()
        Screens.idle()
        // Robolectric keeps the last permission request; answering it with 0 (PERMISSION_GRANTED)
        // grants the permission.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(0))
        Screens.idle()
        Screens.click(root, "\ud83d\udeb0")
        // The amount field has no hint, and the 3 typed here is checked later as remindAmount.
        type(null, "3")
        Screens.click(root, "Weeks")
        Screens.click(root, "Save")
        Screens.click(root, "+ Add")
        type("Name", "Haircut")
        // A picked image is copied into the image store; a photo taken after it replaces it, and the picked copy goes.
        Screens.click(root, "Choose image")
        val picture = File(activity.cacheDir, "picked.png")
        png(picture)
        // Answers the picker's started intent with a file Uri for the picture, as a chosen image
        // would arrive.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(picture)))
        val store = File(activity.filesDir, "backgrounds")
        // singleOrNull waits until exactly one file, the copy of the picked image, is in the
        // store.
        val picked = await { store.listFiles()?.singleOrNull() }
        Screens.click(root, "Take photo")
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        // The camera intent names its output file in EXTRA_OUTPUT, so the test writes the PNG
        // there in place of the camera.
        png(File(camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!))
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null)
        // The store must again hold exactly one file that differs from the picked copy, which
        // shows the copy was removed and the photo kept.
        val photo = await { store.listFiles()?.singleOrNull()?.takeIf { it != picked } }
        Screens.click(root, "Save")
        assertEquals(listOf("Water plants", "Haircut"), names())
        val items = repository.itemDao.all().associateBy { it.name }
        assertEquals(setOf("Water plants", "Haircut"), items.keys)
        with(items.getValue("Water plants")) {
            // The reminder is on, every 3 weeks, with the emoji tapped earlier.
            assertEquals(listOf(true, 3, IntervalUnit.WEEK, "\ud83d\udeb0"), listOf(remindEnabled, remindAmount, remindUnit, emoji))
        }
        assertEquals(photo.path, items.getValue("Haircut").backgroundImage)
        assertTrue(photo.length() > 0)
    }

    @Test
    fun recordAgainAddsARecordThatUndoTakesBack() {
        val id = addItem("Laundry", 2)
        start()
        // Searching only inside the Laundry card makes sure its own Record button is the one
        // tapped.
        Screens.click(card("Laundry"), "Record")
        // addItem stores one record and Record adds a second, so Undo brings the count back to 1.
        assertEquals(2, repository.occurrenceDao.byItem(id).size)
        assertTrue(lines.toString(), lines.contains("Recorded Laundry"))
        Screens.click(root, "Undo")
        assertEquals(1, repository.occurrenceDao.byItem(id).size)
    }

    @Test
    fun theSortOrderIsChosenFromItsMenuAndKeptAcrossARestart() {
        addItem("Laundry", 2)
        addItem("Haircut", 5)
        start()
        // By default the longest ago comes first: Haircut (5 days) comes before Laundry (2 days).
        assertEquals(listOf("Haircut", "Laundry"), names())
        Screens.click(root, "Sort order")
        // The menu entry's words include its leading spaces, so the match must include them too.
        Screens.click(root, "   Most recent first")
        assertEquals(listOf("Laundry", "Haircut"), names())
        // Tearing the activity down fully means the order seen after the next start must have been
        // stored outside the activity.
        controller.pause().stop().destroy()
        start()
        assertEquals(listOf("Laundry", "Haircut"), names())
    }

    @Test
    fun theFilterShowsOnlyItemsWithRemindersOrSaysThereAreNoneAndArchivedShowsTheArchivedOnes() {
        val laundry = addItem("Laundry", 2)
        start()
        switchBeside("With reminders").performClick()
        Screens.idle()
        // The filter's empty message shows while Laundry, which has no reminder, is still listed.
        assertTrue(lines.toString(), lines.contains("No item has a reminder"))
        assertEquals(listOf("Laundry"), names())
        addItem("Haircut", 5, remind = true)
        Screens.idle()
        switchBeside("With reminders").performClick()
        Screens.idle()
        assertEquals(listOf("Haircut"), names())
        switchBeside("With reminders").performClick()
        // Archived toggles between the archived items and the rest, so archiving Laundry moves it
        // out of the normal list.
        runBlocking { repository.setArchived(laundry, true) }
        Screens.click(root, "Archived")
        assertEquals(listOf("Laundry"), names())
        Screens.click(root, "Archived")
        assertEquals(listOf("Haircut"), names())
    }

    @Test
    fun selectedItemsAreDuplicatedOrDeletedAfterConfirming() {
        addItem("Laundry", 2)
        addItem("Haircut", 5)
        addItem("Bed sheets", 9)
        start()
        // A long press starts selecting, a tap toggles, the top bar's Cancel ends it.
        tap("Laundry", long = true)
        tap("Haircut")
        tap("Bed sheets")
        // Tapping Bed sheets twice unselects it again, leaving 2 selected.
        tap("Bed sheets")
        assertTrue(lines.toString(), lines.contains("2 selected"))
        Screens.click(root, "Cancel")
        // Cancel ends selecting, and the home title shows again.
        assertTrue(lines.toString(), lines.contains("Time since"))
        tap("Laundry", long = true)
        tap("Haircut")
        Screens.click(root, "Duplicate")
        assertTrue(lines.toString(), lines.contains("2 items duplicated"))
        // Each copy is named with " (copy)" and listed right after its original.
        assertEquals(listOf("Bed sheets", "Haircut", "Haircut (copy)", "Laundry", "Laundry (copy)"), names())
        tap("Laundry", long = true)
        tap("Haircut")
        Screens.click(root, "Delete")
        assertTrue(lines.toString(), lines.contains("2 items and all of their records will be deleted."))
        // The first Delete opens the confirm dialog, and this Delete inside it confirms; only the
        // two originals go.
        Screens.click(root, "Delete")
        assertEquals(listOf("Bed sheets", "Haircut (copy)", "Laundry (copy)"), names())
    }
}
