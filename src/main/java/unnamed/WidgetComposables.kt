/*
 * Builds the widget's RemoteViews in one suspend lambda that reads two keys from the per-widget
 * state. The language tag chooses the Context used for localized strings. The bound item id is
 * looked up through the application's item DAO, taking the first value its flow emits. Nothing is
 * kept between calls, so each render reads the database again.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.widget.RemoteViews
import kotlinx.coroutines.flow.first
import tech.howlong.lasttime.HeApplication
import tech.howlong.lasttime.R
import tech.howlong.lasttime.feature.widget.ItemWidgetReceiver
import java.time.ZoneId
import java.util.Locale

/** The app widget's content: the bound item's emoji, name and time since its latest record, in the stored language. */
object WidgetComposables {
    @JvmField
    val content: suspend (Context, WidgetId, WidgetState) -> RemoteViews = { context, widgetId, state ->
        val tag = state[CommonDefaults.LANGUAGE_TAG] as String?
        val local = if (tag.isNullOrEmpty()) {
            // A null or empty tag keeps the caller's own locale.
            context
        } else {
            // Copying the configuration means setLocale changes only the new Context, not the one
            // passed in.
            context.createConfigurationContext(Configuration(context.resources.configuration).apply { setLocale(Locale.forLanguageTag(tag)) })
        }
        val item = (state[CommonDefaults.BOUND_ITEM_ID] as Long?)?.let { (context.applicationContext as HeApplication).container().itemDao().observeItem(it).first() }
        RemoteViews(context.packageName, R.layout.widget_item).apply {
            setTextViewText(R.id.widget_emoji, item?.emoji.orEmpty())
            // With no bound item, the name shows the localized pick prompt, and the emoji and
            // elapsed texts stay empty.
            setTextViewText(R.id.widget_name, item?.name ?: local.getString(R.string.widget_pick_item))
            // Elapsed time counts from the latest record, or from the first one when
            // lastOccurrenceAt is null.
            val since = item?.let { it.lastOccurrenceAt ?: it.firstOccurrenceAt }
            val elapsed = since?.let { CommonDefaults.formatElapsed(System.currentTimeMillis() - it, ElapsedFormatter(local), ZoneId.systemDefault()) }
            setTextViewText(R.id.widget_elapsed, elapsed.orEmpty())
            // A tap anywhere on the root sends a refresh for this widget id.
            setOnClickPendingIntent(R.id.widget_root, ItemWidgetReceiver.refreshIntent(context, widgetId.id))
        }
    }
}
