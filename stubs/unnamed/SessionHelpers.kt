// Stands in for Glance's runSession in Java shape: the session's block, then its content, within its time limit.
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

object SessionHelpers {
    @JvmStatic
    fun runSession(
        scope: SessionManagerScope,
        context: Context,
        config: SessionConfig,
        timeouts: Timeouts,
        callback: WorkerCallback,
        c: Continuation<*>,
    ): Any? = callSuspend(c) {
        withTimeout(timeouts.millis) {
            withContext(config) {
                config.block(context, config.widgetId, config.options)
                try {
                    config.widget.provideWidgetContent()
                } catch (shown: SessionConfig.ContentShown) {
                }
            }
        }
    }
}
