// Stands in for Glance's top-level functions: state names and files, state updates, updateAll and provideContent.
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Trace
import android.widget.RemoteViews
import java.io.File
import kotlin.coroutines.coroutineContext

fun uniqueRemoteUiName(appWidgetId: Int) = "appWidget-$appWidgetId"

/** Preview ids are negative; the host hands out positive ones. */
fun isFakeId(widgetId: WidgetId) = widgetId.id < 0

fun layoutConfigKey(appWidgetId: Int) = "appWidgetLayout-$appWidgetId"

fun layoutConfigFile(context: Context, key: String) = File(File(context.filesDir, "datastore"), "$key.preferences_pb")

fun widgetState(context: Context, widgetId: WidgetId) = PreferencesDefinition.read(context, uniqueRemoteUiName(widgetId.id))

suspend fun updateWidgetState(context: Context, widgetId: WidgetId, block: suspend (WidgetState) -> Unit) {
    val state = widgetState(context, widgetId)
    block(state)
    PreferencesDefinition.write(context, uniqueRemoteUiName(widgetId.id), state)
}

suspend fun updateAll(widget: CommonDefaults, context: Context) {
    for (widgetId in WidgetManager(context).widgetIds(widget.javaClass)) {
        widget.update(context, widgetId)
    }
}

/** Hands the content's views for the session's widget to the host; the session then ends, so this never returns. */
suspend fun provideContent(content: suspend (Context, WidgetId, WidgetState) -> RemoteViews): Nothing {
    val session = coroutineContext[SessionConfig]!!
    val views = content(session.context, session.widgetId, widgetState(session.context, session.widgetId))
    AppWidgetManager.getInstance(session.context.applicationContext).updateAppWidget(session.widgetId.id, views)
    if (TracingSwitch.ENABLED.get()) {
        Trace.endAsyncSection("GlanceAppWidget::update", 0)
    }
    throw SessionConfig.ContentShown()
}
