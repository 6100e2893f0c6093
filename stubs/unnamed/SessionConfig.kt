// Stands in for Glance's AppWidgetSession: one widget's render, found by provideContent in the coroutine context.
package unnamed

import android.content.Context
import android.os.Bundle
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SessionConfig(
    val context: Context,
    val widget: CommonDefaults,
    val widgetId: WidgetId,
    val options: Bundle?,
    val block: suspend (Any?, Any?, Any?) -> Unit,
) : AbstractCoroutineContextElement(SessionConfig) {
    companion object Key : CoroutineContext.Key<SessionConfig>

    /** Ends the session once its content is shown. */
    class ContentShown : CancellationException("content shown")
}
