/*
 * Drives the Settings screen of MainActivity under Robolectric by finding views through their
 * visible text, tapping or flipping them, and checking both what the screen shows and what the
 * repository stores. Each test starts the activity with openSettings or buildActivity. It then
 * calls tap, flip or answer, and each of these idles through Screens.idle so the next lookup sees
 * the updated view tree. Document pickers are answered by taking the next started-for-result
 * intent and returning a file Uri in the app's cache directory, so exports and imports read and
 * write real files. A restart is simulated by destroying the controller and calling openSettings
 * again.
 */
package tech.howlong.lasttime

import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import java.io.File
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
import org.robolectric.shadows.ShadowToast
import unnamed.AutoBackupReceiver
import unnamed.IntervalUnit
import unnamed.SortMode
import unnamed.ThemeMode
import unnamed.appLocale
import unnamed.languageTag

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Cast to HeApplication so tests can reach the container's repository and compare stored
     * settings and rows with what the screen shows.
     */
    private val app = RuntimeEnvironment.getApplication() as HeApplication
    /**
     * A getter, not a stored value, so each access goes back through app.container().
     */
    private val repository get() = app.container().repository
    /**
     * Set by openSettings or directly by a test; reading activity or root before that throws,
     * because the lateinit is still unset.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity: Activity get() = controller.get()
    /**
     * Both getters read the current controller, so after openSettings replaces it they follow the
     * new activity's window.
     */
    private val root: View get() = activity.window.decorView

    /** Starts the app from its launcher Activity and taps the home screen's Settings. */
    private fun openSettings() {
        // setup runs the activity through create, start and resume and makes it visible, so views
        // have layout before Settings is looked up by its text.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens.idle()
        Screens.click(root, "Settings")
    }

    /**
     * Depth-first pre-order search: a view is tested before its children, and children are visited
     * in index order, so the first match in that order wins; a non-group view that fails the test
     * yields null.
     */
    private fun find(view: View, test: (View) -> Boolean): View? =
        if (test(view)) view else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), test) } }

    /** Taps the row (or line) that shows text. */
    private fun tap(text: String) {
        // The error carries the screen's lines, so a failed lookup shows what text was present.
        var view = find(root) { it is TextView && it.text.toString() == text } ?: throw AssertionError("No $text in ${Screens.lines(root)}")
        // A title text is often not clickable itself, so the walk climbs parents until it reaches
        // a clickable ancestor; the cast throws if it climbs past the last View.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        Screens.idle()
    }

    /**
     * Looks two levels up from a text, at its row, and returns the row's first CompoundButton
     * child, or null when the row has none or the text has no such ancestor.
     */
    private fun switchOf(view: View) = (view.parent?.parent as? ViewGroup)?.let { row -> (0 until row.childCount).map(row::getChildAt).firstOrNull { it is CompoundButton } }

    /** Flips the switch of the row titled title. */
    private fun flip(title: String) {
        // The predicate also demands a switch beside the text, so the same title shown without a
        // switch is skipped; either !! throws if no such row is shown.
        switchOf(find(root) { it is TextView && it.text.toString() == title && switchOf(it) != null }!!)!!.performClick()
        Screens.idle()
    }

    private fun shows(text: String) = find(root) { it is TextView && it.text.toString() == text } != null

    /** Answers the document picker the last tap started with uri. */
    private fun answer(uri: Uri, action: String) {
        // Takes the next intent started for a result, and the action check confirms that the last
        // tap launched the expected kind of picker (create, open or open tree).
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(action, started.intent.action)
        // Returns RESULT_OK with the Uri as data, routed by the original intent to the activity's
        // result handling as a real picker would.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        Screens.idle()
    }

    private fun lines() = Screens.lines(root)

    @Test
    fun choicesChangeWhatTheySayAndSurviveARestart() {
        // Beta is added before Alpha, so the name order checked after Back differs from insertion
        // order.
        HomeScreenTest.addItem("Beta", "\u2615", 5)
        HomeScreenTest.addItem("Alpha", "\ud83e\uddfa", 2)
        openSettings()
        tap("Theme")
        tap("Dark")
        tap("Sort order")
        tap("By name")
        flip("Same unit for all items")
        // Weeks is tapped right after the flip, choosing the global unit that the saved-settings
        // check expects as WEEK.
        tap("Weeks")
        flip("Highlight stale items")
        // The dark scheme's onSurface colours the row titles, on its surface as the page's background.
        val title = find(root) { it is TextView && it.text == "Theme" } as TextView
        assertEquals(0xFFE6E0E9.toInt(), title.currentTextColor)
        // Walks up from the title through its ancestors, keeps the fill colour of each
        // GradientDrawable background and takes the last one, the outermost, as the page
        // background.
        assertEquals(0xFF141218.toInt(), generateSequence(title as View) { it.parent as? View }.mapNotNull { (it.background as? GradientDrawable)?.color?.defaultColor }.last())
        // Reads the persisted settings directly, so the assertion covers storage and not only what
        // the rows display.
        val saved = repository.settingsStore.read()!!
        assertEquals(listOf(ThemeMode.DARK, SortMode.NAME, true, IntervalUnit.WEEK, true),
            listOf(saved.themeMode, saved.sortMode, saved.globalUnitEnabled, saved.globalUnit, saved.stalenessHighlight))
        tap("Back")
        val home = lines()
        // indexOf gives -1 for a missing name, so the range check fails both when Alpha is absent
        // and when it comes at or after Beta; with Alpha at 3 and Beta at 5, 3 lies in 0 until 5
        // and passes.
        assertTrue(home.toString(), home.indexOf("Alpha") in 0 until home.indexOf("Beta"))
        // A field types in the dark scheme's onSurface and hints in its onSurfaceVariant.
        Screens.click(root, "+ Add")
        // The add sheet is a dialog with its own window, so the search starts from that window's
        // decor view, not from root.
        val field = find(ShadowDialog.getLatestDialog().window!!.decorView) { it is EditText } as EditText
        assertEquals(listOf(0xFFE6E0E9.toInt(), 0xFFCAC4D0.toInt()), listOf(field.currentTextColor, field.currentHintTextColor))
        // Light bar icons over the dark sheet.
        assertEquals(0, ShadowDialog.getLatestDialog().window!!.insetsController!!.systemBarsAppearance and APPEARANCE_LIGHT_STATUS_BARS)

        // Running the lifecycle through destroy before openSettings builds a fresh activity, so
        // the rows that follow must come from stored settings.
        controller.pause().stop().destroy()
        openSettings()
        val shown = lines()
        // Rows are matched in the bracketed button form that the lines list uses, with the title
        // followed by the chosen value.
        for (row in listOf("[button Theme Dark]", "[button Sort order By name]")) assertTrue(shown.toString(), row in shown)
        // take(2) compares the first two switches in screen order, and both must still be on after
        // the restart.
        assertEquals(listOf("[switch on]", "[switch on]"), shown.filter { it.startsWith("[switch") }.take(2))
    }

    @Test
    fun aChooserListsItsOptionsOneUnderAnotherAndBackClosesOnlyTheDialog() {
        openSettings()
        tap("Theme")
        // getLocationInWindow fills x and y; index 1 is the top edge, so a smaller value for Light
        // means it sits above Dark.
        val tops = listOf("Light", "Dark").map { text -> IntArray(2).also { find(root) { v -> v is TextView && v.text == text }!!.getLocationInWindow(it) }[1] }
        assertTrue(tops.toString(), tops[0] < tops[1])
        // Back must close only the chooser: after idling, its option is gone and the Settings row
        // Theme is still shown.
        @Suppress("DEPRECATION") activity.onBackPressed()
        Screens.idle()
        assertTrue(lines().toString(), !shows("Dark") && shows("Theme"))
    }

    @Test
    fun theChosenLanguageChangesTheTextsOfSettingsAndHome() {
        openSettings()
        tap("Language")
        tap("\u4e2d\u6587")
        Screens.idle()
        // The choice is checked at the locale level through appLocale, as well as by the
        // translated texts on both screens that follow.
        assertEquals("zh", appLocale(app).languageTag)
        assertTrue(lines().toString(), shows("\u4e3b\u9898") && "[button \u8bed\u8a00 \u4e2d\u6587]" in lines())
        @Suppress("DEPRECATION") activity.onBackPressed()
        Screens.idle()
        assertTrue(lines().toString(), shows("\u8ddd\u4e0a\u6b21"))
        // After Back the home screen is in the chosen language, so Settings is reached by its
        // translated label before switching back to English.
        Screens.click(root, "\u8bbe\u7f6e")
        tap("\u8bed\u8a00")
        tap("English")
        Screens.idle()
        assertTrue(lines().toString(), shows("Theme"))
    }

    /** The elapsed text and container colour of the home card that shows name. */
    private fun card(name: String): Pair<String, Int> {
        val shown = lines()
        val column = find(root) { it is TextView && it.text == name }!!.parent as View
        // The elapsed text is the line right after the name in the screen's lines. The colour is
        // the fill of the background two levels above the name text, so both depend on that
        // layout.
        return shown[shown.indexOf(name) + 1] to ((column.parent as View).background as GradientDrawable).color!!.defaultColor
    }

    @Test
    fun theGlobalUnitAndTheStalenessHighlightChangeTheHomeCards() {
        // The span reads 2 weeks ago in week units: 20 days hold 2 whole weeks with 6 days
        // dropped. With Days as the global unit the same span reads 20 days ago, and Tea's card
        // colour serves as the baseline.
        HomeScreenTest.addItem("Kettle", "\ud83d\udeb0", 20, IntervalUnit.WEEK, remind = true)
        HomeScreenTest.addItem("Tea", "\u2615", 0)
        // The activity is built directly rather than through openSettings, so the cards can be
        // read on the home screen first.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens.idle()
        val fresh = card("Tea").second
        assertEquals("2 weeks ago" to fresh, card("Kettle"))
        Screens.click(root, "Settings")
        flip("Same unit for all items")
        tap("Days")
        flip("Highlight stale items")
        tap("Back")
        assertEquals("20 days ago", card("Kettle").first)
        // With highlighting on, Kettle's container colour must differ from Tea's baseline.
        assertTrue(card("Kettle").second != fresh)
        Screens.click(root, "Settings")
        // Turning the shared unit off again restores Kettle's own week unit, while the highlight
        // stays on.
        flip("Same unit for all items")
        tap("Back")
        assertEquals("2 weeks ago", card("Kettle").first)
    }

    @Test
    fun exportedJsonImportsBackAndABadFileChangesNothing() {
        HomeScreenTest.addItem("Laundry", "\ud83e\uddfa", 2)
        openSettings()
        val file = File(app.cacheDir, "export.json")
        tap("Export backup")
        answer(Uri.fromFile(file), Intent.ACTION_CREATE_DOCUMENT)
        assertTrue(file.readText().contains("\"Laundry\""))

        // The bad file is JSON naming another app; the toast and the unchanged item list show it
        // was refused without writing anything.
        val bad = File(app.cacheDir, "bad.json").apply { writeText("{\"app\": \"other\"}") }
        tap("Import backup")
        answer(Uri.fromFile(bad), Intent.ACTION_OPEN_DOCUMENT)
        assertEquals(app.getString(R.string.import_other_app), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Laundry"), repository.itemDao.all().map { it.name })

        // Haircut is added after the export, so importing the file must leave only Laundry, with
        // one item counted in the toast and one occurrence row.
        HomeScreenTest.addItem("Haircut", "\ud83d\udc87", 1)
        tap("Import backup")
        answer(Uri.fromFile(file), Intent.ACTION_OPEN_DOCUMENT)
        assertEquals(app.getString(R.string.import_done, 1), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Laundry"), repository.itemDao.all().map { it.name })
        assertEquals(1, repository.occurrenceDao.all().size)
    }

    @Test
    fun csvHoldsTheRecordsAndTheReportCountsThisMonth() {
        HomeScreenTest.addItem("Laundry", "\ud83e\uddfa", 0)
        openSettings()
        val csv = File(app.cacheDir, "records.csv")
        tap("Export CSV")
        answer(Uri.fromFile(csv), Intent.ACTION_CREATE_DOCUMENT)
        val rows = csv.readLines()
        // The first line must equal the header resource, and the next one is Laundry's record,
        // starting with its name and emoji.
        assertEquals(listOf(app.getString(R.string.csv_header)), rows.take(1))
        assertTrue(rows.toString(), rows[1].startsWith("Laundry,\ud83e\uddfa,"))

        tap("Monthly report")
        // Laundry was recorded this month, so its report line and the total must both show a count
        // of 1.
        assertTrue(lines().toString(), shows("\ud83e\uddfa Laundry: 1") && shows(app.getString(R.string.report_total, 1)))
    }

    @Test
    fun autoBackupRunsIntoTheFolderWhileScheduledAndLinksStartTheirIntents() {
        openSettings()
        val folder = File(app.cacheDir, "backups").apply { mkdirs() }
        // Turning Auto backup on opens the folder tree picker; once the Uri returns, an alarm must
        // target AutoBackupReceiver.
        flip("Auto backup")
        answer(Uri.fromFile(folder), Intent.ACTION_OPEN_DOCUMENT_TREE)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // The alarm's PendingIntent is unwrapped to its saved Intent so that its component class
        // can be compared.
        assertEquals(AutoBackupReceiver::class.java.name, shadowOf(alarms.nextScheduledAlarm!!.operation).savedIntent.component!!.className)
        tap("Back up now")
        // single fails unless exactly one file was written into the folder.
        assertTrue(folder.listFiles()!!.single().readText().contains("\"formatVersion\""))

        // Each nextStartedActivity call takes one intent from this shadow, so each link is checked
        // against the intent that its own tap started.
        val started = shadowOf(activity)
        tap("Send feedback")
        assertEquals(Uri.parse("mailto:" + app.getString(R.string.feedback_email)), started.nextStartedActivity.data)
        tap("Privacy policy")
        assertEquals(app.getString(R.string.privacy_policy_url), started.nextStartedActivity.dataString)
        tap("User agreement")
        assertEquals(app.getString(R.string.user_agreement_url), started.nextStartedActivity.dataString)
        tap("App info")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.nextStartedActivity.action)

        flip("Auto backup")
        // Turning the switch off must cancel the alarm, leaving none scheduled.
        assertEquals(null, alarms.nextScheduledAlarm)
    }
}
