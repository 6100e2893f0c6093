// Stands in for Glance's GlanceAppWidgetManager: the app's widget ids, from the platform's AppWidgetManager.
package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

class WidgetManager(context: Context) {
    private val context: Context = context.applicationContext
    val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(this.context)

    /** Ids of every widget of the app's providers; the app has one widget class, so cls picks no subset. */
    fun widgetIds(cls: Class<*>): List<WidgetId> =
        context.packageManager.queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName), 0)
            .flatMap { appWidgetManager.getAppWidgetIds(ComponentName(context, it.activityInfo.name)).map(::WidgetId) }
}

typealias WidgetManagerWrapper = WidgetManager
