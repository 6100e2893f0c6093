/*
 * Turns widget broadcasts into coroutine jobs that can outlive onReceive. Each callback takes a
 * goAsync result and runs its block in a fresh MainScope, finishing the result once the block ends
 * or throws. Updates and option changes build a mode-0 job carrying the widget's options Bundle.
 * The custom trigger action builds a mode-1 job carrying the action key String. The two public
 * update methods take a Bundle and a String respectively and work through the shared
 * CommonDefaults instance.
 */
package tech.howlong.lasttime.feature.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.CommonDefaults
import unnamed.WidgetId
import unnamed.WidgetUpdateCoroutine
import unnamed.callSuspend
import unnamed.updateWidgetState
import kotlin.coroutines.Continuation

/** The app widget's receiver: updates, options changes and the widget's own action redraw it; deletion drops its state. */
class ItemWidgetReceiver : AppWidgetProvider() {
    /**
     * Holds the widget logic every callback here shares. Manifest receivers get a new instance for
     * each broadcast, so nothing kept here outlasts one broadcast.
     */
    private val widget = CommonDefaults(0)

    /**
     * The ids are handled one after another in the same coroutine, each with options read fresh
     * from the manager.
     */
    override fun onUpdate(context: Context, manager: AppWidgetManager, ids: IntArray) =
        goAsync { ids.forEach { job(context, it, manager.getAppWidgetOptions(it), 0)(this) } }

    override fun onAppWidgetOptionsChanged(context: Context, manager: AppWidgetManager, id: Int, options: Bundle) =
        goAsync { job(context, id, options, 0)(this) }

    /**
     * Only the stored data of each deleted id is dropped, and nothing is redrawn.
     */
    override fun onDeleted(context: Context, ids: IntArray) = goAsync { ids.forEach { widget.deleteWidgetData(context, it) } }

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action, including the standard widget broadcasts, goes to AppWidgetProvider,
        // which dispatches it to the callbacks above.
        if (intent.action != ACTION_TRIGGER) return super.onReceive(context, intent)
        // A missing id stays INVALID_APPWIDGET_ID and is passed on as it is. A missing key becomes
        // an empty string, which matches no action.
        val id = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        goAsync { job(context, id, intent.getStringExtra(EXTRA_ACTION_KEY).orEmpty(), 1)(this) }
    }

    /** Redraws with new options; the update runs in scope, so this returns without suspending. */
    fun updateFromBundle(scope: CoroutineScope, context: Context, id: Int, options: Bundle, c: Continuation<*>): Any? {
        // launch doesn't wait, so the redraw can still be running after this returns.
        scope.launch { widget.runUpdate(context, WidgetId(id), options) { _, _, _ -> } }
        return Unit
    }

    /** Runs the widget's action (a refresh bumps its refresh tick) in its session, which then redraws it. */
    fun updateFromString(scope: CoroutineScope, context: Context, id: Int, key: String, c: Continuation<*>): Any? = callSuspend(c) {
        // A key other than REFRESH runs the session without changing its state.
        widget.runUpdate(context, WidgetId(id), null) { _, _, _ ->
            if (key == REFRESH) {
                // A missing tick counts as 0. The first refresh stores 1, and a tick of 4 becomes
                // 5.
                updateWidgetState(context, WidgetId(id)) { it[CommonDefaults.REFRESH_TICK] = ((it[CommonDefaults.REFRESH_TICK] as Long?) ?: 0L) + 1 }
            }
        }
    }

    /**
     * The job object is cast to the suspending block type that launch and coroutineScope accept.
     * The mode is narrowed to a Byte.
     */
    @Suppress("UNCHECKED_CAST")
    private fun job(context: Context, id: Int, extra: Any, mode: Int) =
        WidgetUpdateCoroutine(this, context, id, extra, null, mode.toByte()) as suspend CoroutineScope.() -> Unit

    /**
     * The pending result keeps the broadcast open after onReceive returns. finish in the finally
     * block releases it even when the block throws.
     */
    private fun goAsync(block: suspend CoroutineScope.() -> Unit) {
        val pending = goAsync()
        MainScope().launch {
            try {
                // coroutineScope returns only after the coroutines launched in its scope end, so
                // finish runs after them too.
                coroutineScope(block)
            } finally {
                pending?.finish()
            }
        }
    }

    companion object {
        /**
         * Prefixed with the class name, so the action can't clash with another broadcast action.
         */
        @JvmField val ACTION_TRIGGER = ItemWidgetReceiver::class.java.name + ".ACTION_TRIGGER"
        const val EXTRA_ACTION_KEY = "actionKey"
        /**
         * updateFromString changes state only for this key.
         */
        const val REFRESH = "refresh"

        /** The widget's tap: a refresh action broadcast to this receiver. */
        fun refreshIntent(context: Context, id: Int): PendingIntent = PendingIntent.getBroadcast(
            context,
            id,
            Intent(context, ItemWidgetReceiver::class.java).setAction(ACTION_TRIGGER)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id).putExtra(EXTRA_ACTION_KEY, REFRESH),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }
}
