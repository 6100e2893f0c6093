package tech.howlong.lasttime

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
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
import unnamed.PeriodUnit

/** The home screen's actions, tapped as a user taps them: add, record again and undo, sort, filter, select. */
@RunWith(RobolectricTestRunner::class)
class HomeActionsTest {
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private val root: View get() = activity.window.decorView
    private val lines: List<String> get() = Screens.lines(root)
    private val repository get() = (RuntimeEnvironment.getApplication() as HeApplication).container().repository

    private fun start() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens.idle()
    }

    private fun <T : View> find(view: View, type: Class<T>, test: (T) -> Boolean): T? {
        if (type.isInstance(view) && test(type.cast(view)!!)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, test)?.let { return it }
        return null
    }

    private fun type(hint: String, text: String) {
        find(root, EditText::class.java) { it.hint == hint }!!.setText(text)
        Screens.idle()
    }

    /** The switch in the row that shows label. */
    private fun switchBeside(label: String) =
        find(root, CompoundButton::class.java) { find(it.parent as View, TextView::class.java) { t -> t.text == label } != null }!!

    /** The card that shows name. */
    private fun card(name: String) = find(root, ViewGroup::class.java) { it.isClickable && find(it, TextView::class.java) { t -> t.text == name } != null }!!

    /** The names on the cards, in order. */
    private fun names() = lines.withIndex().filter { it.index >= 2 && lines[it.index - 2] == "[card]" }.map { it.value }

    private fun addItem(name: String, daysAgo: Long, remind: Boolean = false) = runBlocking {
        repository.addItem(name, "\u2b50", "primary", PeriodUnit.DEFAULT, System.currentTimeMillis() - daysAgo * 86_400_000L,
            remindEnabled = remind, remindAmount = 1)
    }

    @Test
    fun addsAnItemWithAReminderAndOneWithAPickedImageButNoBlankName() {
        start()
        Screens.click(root, "+ Add")
        type("Name", "   ")
        assertTrue(lines.toString(), lines.contains("[button Save (disabled)]"))
        type("Name", "Water plants")
        // The reminder asks for the notification permission; granting it turns the reminder on.
        switchBeside("Remind me every").performClick()
        Screens.idle()
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(0))
        Screens.idle()
        Screens.click(root, "Save")
        Screens.click(root, "+ Add")
        type("Name", "Haircut")
        Screens.click(root, "Choose image")
        val picture = File(activity.cacheDir, "picked.png")
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(picture)))
        // The copy into the image store runs on the IO dispatcher; the preview then shows the image.
        for (i in 0 until 100) {
            if (!lines.contains("No background image")) break
            Thread.sleep(20)
            Screens.idle()
        }
        println(lines)
        Screens.click(root, "Save")
        println(lines)
        assertEquals(listOf("Water plants", "Haircut"), names())
        val items = repository.itemDao.all().associateBy { it.name }
        assertEquals(setOf("Water plants", "Haircut"), items.keys)
        assertTrue(items.getValue("Water plants").remindEnabled)
        assertTrue(File(items.getValue("Haircut").backgroundImage!!).length() > 0)
    }

    @Test
    fun recordAgainAddsARecordThatUndoTakesBack() {
        val id = addItem("Laundry", 2)
        start()
        Screens.click(card("Laundry"), "Record")
        println(lines)
        assertEquals(2, repository.occurrenceDao.byItem(id).size)
        assertTrue(lines.toString(), lines.contains("Recorded Laundry"))
        Screens.click(root, "Undo")
        println(lines)
        assertEquals(1, repository.occurrenceDao.byItem(id).size)
    }

    @Test
    fun theSortOrderIsChosenFromItsMenuAndKeptAcrossARestart() {
        addItem("Laundry", 2)
        addItem("Haircut", 5)
        start()
        assertEquals(listOf("Haircut", "Laundry"), names())
        Screens.click(root, "Sort order")
        println(lines)
        Screens.click(root, "   Most recent first")
        assertEquals(listOf("Laundry", "Haircut"), names())
        controller.pause().stop().destroy()
        start()
        assertEquals(listOf("Laundry", "Haircut"), names())
    }

    @Test
    fun theFilterShowsOnlyItemsWithRemindersOrSaysThereAreNone() {
        addItem("Laundry", 2)
        start()
        switchBeside("With reminders").performClick()
        Screens.idle()
        println(lines)
        assertTrue(lines.toString(), lines.contains("No item has a reminder"))
        assertEquals(listOf("Laundry"), names())
        addItem("Haircut", 5, remind = true)
        Screens.idle()
        switchBeside("With reminders").performClick()
        Screens.idle()
        println(lines)
        assertEquals(listOf("Haircut"), names())
    }

    @Test
    fun selectedItemsAreDeletedAfterConfirmingOrDuplicated() {
        addItem("Laundry", 2)
        addItem("Haircut", 5)
        addItem("Bed sheets", 9)
        start()
        card("Laundry").performLongClick()
        Screens.idle()
        card("Haircut").performClick()
        Screens.idle()
        println(lines)
        assertTrue(lines.toString(), lines.contains("2 selected"))
        Screens.click(root, "Duplicate")
        println(lines)
        assertTrue(lines.toString(), lines.contains("2 items duplicated"))
        card("Laundry").performLongClick()
        Screens.idle()
        card("Haircut").performClick()
        Screens.idle()
        Screens.click(root, "Delete")
        println(lines)
        Screens.click(root, "Delete")
        println(lines)
        assertEquals(listOf("Bed sheets", "Haircut (copy)", "Laundry (copy)"), names())
    }
}
