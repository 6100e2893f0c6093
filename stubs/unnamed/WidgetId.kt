// Stands in for Glance's AppWidgetId (a GlanceId); WidgetSetupJob names it AppWidgetKey.
package unnamed

data class WidgetId(val id: Int)

typealias AppWidgetKey = WidgetId
