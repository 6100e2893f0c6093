/*
 * Runs the widget's setup screen. The result is set to cancelled first, and the items load inside
 * MainScope. Once they arrive, a plain ListView shows their names. A tap launches a WidgetSetupJob
 * with the widget id, the tapped item's id and the application, in the same scope.
 */
package tech.howlong.lasttime.feature.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tech.howlong.lasttime.HeApplication
import unnamed.TrackedItemWithStats
import unnamed.WidgetSetupJob
import unnamed.loadWidgetItems

/** The widget's configuration: lists the items that aren't archived; a pick binds it to the widget. */
class WidgetConfigActivity : Activity() {
    /**
     * MainScope dispatches on the main thread, so the coroutines below can touch the views
     * directly.
     */
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set before anything else, so leaving without a pick reports cancellation to the
        // widget host.
        setResult(RESULT_CANCELED)
        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        val list = ListView(this)
        setContentView(list)
        // loadWidgetItems fills this state, and it is read only after that call returns.
        val items = mutableStateOf<Any?>(null)
        scope.launch {
            loadWidgetItems(this@WidgetConfigActivity, items)
            // The cast assumes the load stored a list. entries and the adapter's names share
            // positions, so a click position indexes both.
            val entries = (items.value as List<*>).map { it as TrackedItemWithStats }
            list.adapter = ArrayAdapter(this@WidgetConfigActivity, android.R.layout.simple_list_item_1, entries.map { it.name })
            list.setOnItemClickListener { _, _, position, _ ->
                val job = WidgetSetupJob(this@WidgetConfigActivity, widgetId, entries[position].id, application as HeApplication, null)
                // Each tap launches another setup job in the scope, and nothing stops a second tap
                // from starting one too.
                @Suppress("UNCHECKED_CAST")
                scope.launch(block = job as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
