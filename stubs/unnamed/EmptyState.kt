// Stands in for Glance's updateAppWidgetState in Java shape.
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

object EmptyState {
    @JvmStatic
    fun await(context: Context, key: WidgetId, block: suspend (WidgetState) -> Unit, c: Continuation<*>): Any? =
        callSuspend(c) { updateWidgetState(context, key, block) }
}
