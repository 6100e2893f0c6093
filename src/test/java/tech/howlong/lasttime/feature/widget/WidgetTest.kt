/*
 * Exercises the item home-screen widget end to end against Robolectric's AppWidgetManager shadow.
 * An unbound widget shows a pick prompt, and the config activity lists only unarchived items and
 * binds the one clicked. Later clicks, a locale change and deletion then update or clear the
 * widget's stored state. Time moves only through idle on the main looper, so posted redraws run
 * before each read of the rendered views.
 */
package tech.howlong.lasttime.feature.widget

import android.app.Activity
import android.app.LocaleManager
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.LocaleList
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.howlong.lasttime.HeApplication
import tech.howlong.lasttime.R
import unnamed.CommonDefaults
import unnamed.IntervalUnit
import unnamed.WidgetId
import unnamed.widgetState
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    private val app = RuntimeEnvironment.getApplication() as HeApplication
    private val repo = app.container().repository
    private val manager = AppWidgetManager.getInstance(app)
    /**
     * One hour in milliseconds; occurrences are placed relative to the captured now in these
     * units.
     */
    private val hour = 3_600_000L
    private val widgetId = 7

    /**
     * idleFor runs main-looper tasks due within the given span, so idle(500) also runs work posted
     * up to half a second ahead.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Inflates the widget's current views from the shadow and reads one TextView; the !! fails the
     * test if that id is missing.
     */
    private fun shown(view: Int, id: Int = widgetId) = shadowOf(manager).getViewFor(id).findViewById<TextView>(view)!!.text.toString()

    private fun state(id: Int = widgetId) = widgetState(app, WidgetId(id))

    @Test
    fun configureShowRedrawRetagAndDelete() {
        val now = System.currentTimeMillis()
        // 75 hours before now is 3 whole days with 3 hours dropped, which is the 3 days expected
        // once the widget is bound.
        val water = runBlocking { repo.addItem("Water plants", "🌱", "primary", IntervalUnit.DAY, firstOccurrenceAt = now - 75 * hour) }
        // This item is archived, so it must not appear in the config list.
        runBlocking { repo.setArchived(repo.addItem("Old", "📦", "primary", IntervalUnit.DAY), true) }
        val provider = AppWidgetProviderInfo().apply { provider = ComponentName(app, ItemWidgetReceiver::class.java) }
        shadowOf(manager).addBoundWidget(widgetId, provider)
        // A widget that is never configured, used for the prompt text and later to show that a
        // language change reaches it too.
        val unbound = shadowOf(manager).createWidget(ItemWidgetReceiver::class.java, R.layout.widget_item)
        idle()
        assertEquals(app.getString(R.string.widget_pick_item), shown(R.id.widget_name, unbound))

        val intent = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        val activity = Robolectric.buildActivity(WidgetConfigActivity::class.java, intent).setup().get()
        idle()
        val list = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ListView
        assertEquals(listOf("Water plants"), (0 until list.adapter.count).map { list.adapter.getItem(it) })
        // Position 0 is Water plants; the activity must answer RESULT_OK with the same widget id
        // and finish.
        list.performItemClick(null, 0, 0L)
        idle()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(widgetId, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        assertTrue(activity.isFinishing)
        assertEquals(listOf("🌱", "Water plants", "3 days"), listOf(shown(R.id.widget_emoji), shown(R.id.widget_name), shown(R.id.widget_elapsed)))
        idle(500)

        runBlocking { repo.addOccurrence(water, now - 2 * hour) }
        // A click on the widget root after a new occurrence two hours ago must redraw it with 2
        // hours and set REFRESH_TICK to 1 in its state.
        shadowOf(manager).getViewFor(widgetId).findViewById<View>(R.id.widget_root)!!.performClick()
        idle()
        assertEquals("2 hours", shown(R.id.widget_elapsed))
        assertEquals(1L, state()[CommonDefaults.REFRESH_TICK])

        runBlocking { repo.addOccurrence(water, now - hour) }
        // After the locale is set through LocaleManager, refreshLanguageTag must write de into
        // both widgets' state and redraw the bound one from the newest occurrence, an hour ago.
        app.getSystemService(LocaleManager::class.java)!!.applicationLocales = LocaleList.forLanguageTags("de")
        runBlocking { CommonDefaults(0).refreshLanguageTag(app) }
        assertEquals(listOf("de", "de"), listOf(state(), state(unbound)).map { it[CommonDefaults.LANGUAGE_TAG] })
        assertEquals("1 hour", shown(R.id.widget_elapsed))

        // A deleted broadcast for the id must leave no keys in that widget's state.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED, null, app, ItemWidgetReceiver::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        idle()
        assertTrue(state().values.isEmpty())
    }
}
