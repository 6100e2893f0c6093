// Stands in for Glance's GlanceSessionManager and its scope: one lock over every widget's session.
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.glance.session.SessionWorker
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SessionManagerScope {
    private val mutex = Mutex()

    suspend fun <T> runWithLock(block: suspend SessionManagerScope.() -> T): T = mutex.withLock { block() }

    /** Sessions here end with their render (SessionHelpers.runSession), so none is left running to close. */
    fun closeSession(widgetId: WidgetId) {
    }

    /** Runs the widget's session through the session worker's job: block, then the content shown. */
    @Suppress("UNCHECKED_CAST")
    suspend fun updateSession(
        context: Context,
        widgetId: WidgetId,
        widget: CommonDefaults,
        options: Bundle?,
        block: suspend (Any?, Any?, Any?) -> Unit,
    ): Any? {
        val config = SessionConfig(context, widget, widgetId, options, block)
        val job = SessionWorkJob(this, SessionWorker(context, Timeouts(45_000L)), config, null, 2) as Any
        return (job as suspend () -> Any?)()
    }
}
