package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

/** WidgetSetupJob's name for the app widget, CommonDefaults kind 0, whose suspend calls it makes in Java shape. */
typealias WidgetRenderer = CommonDefaults

private val sharedWidget = CommonDefaults(0)

val CommonDefaults.Companion.shared: CommonDefaults
    get() = sharedWidget

fun CommonDefaults.update(context: Context?, widgetId: WidgetId?, c: Continuation<*>): Any? =
    callSuspend(c) { update(context!!, widgetId) }

fun CommonDefaults.updateAll(context: Context, c: Continuation<*>): Any? = callSuspend(c) { updateAll(this, context) }
