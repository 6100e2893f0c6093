/*
 * Completes setup for one app widget from its configuration activity. It first checks that the
 * widget id exists, then awaits EmptyState with a StateUpdateTask carrying timestamp. Next it
 * renders that widget, returns RESULT_OK with the id and finishes the activity. After 500 ms it
 * updates all widgets through the shared renderer. Values needed after a suspension are written to
 * fields beforehand. A failed check or await skips the single-widget render, but the activity
 * still finishes.
 */
package unnamed

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import tech.howlong.lasttime.HeApplication
import tech.howlong.lasttime.feature.widget.WidgetConfigActivity

class WidgetSetupJob(
    val activity: WidgetConfigActivity,
    val widgetId: Int,
    val timestamp: Long,
    val application: HeApplication,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(
        scope: CoroutineScope,
        continuation: Continuation<Unit>,
    ): Any? = (create(continuation, scope) as WidgetSetupJob).invokeSuspend(Unit)

    override fun create(
        completion: Continuation<*>,
        value: Any?,
    ): Continuation<*> {
        val job = WidgetSetupJob(activity, widgetId, timestamp, application, completion)
        // Keeps the coroutine scope in receiver; it is written back before each later suspension.
        job.receiver = value
        return job
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = receiver as CoroutineScope?
        val label = state
        val id = widgetId

        run notify@{
            run finish@{
                var retry = 0
                var key: AppWidgetKey? = null
                var context: WidgetConfigActivity? = null
                when (label.toInt()) {
                    0 -> {
                        SuspendSupport.throwOnFailure(result)
                        val time = timestamp
                        try {
                            // An id that AppWidgetManager does not know throws. The catch below
                            // turns that into a jump to finishing the activity.
                            if (WidgetManagerWrapper(activity).appWidgetManager.getAppWidgetInfo(id) == null) {
                                throw IllegalArgumentException("Invalid AppWidget ID.")
                            }
                            // Locals are copied into fields before suspending, so a resume at
                            // state 1 can restore the key, the activity and the retry count.
                            key = AppWidgetKey(id)
                            receiver = scope
                            activityRef = activity
                            widgetData = key
                            retryCount = 0
                            state = 1
                            if (EmptyState.await(activity, key, StateUpdateTask(time, null, 1), this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            retry = 0
                            context = activity
                        } catch (x1: Throwable) {
                            // Any failure here, including an invalid id, skips the per-widget
                            // render but still sets the result and finishes.
                            return@finish
                        }
                    }

                    1 -> {
                        retry = retryCount
                        key = widgetData
                        context = activityRef
                        try {
                            SuspendSupport.throwOnFailure(result)
                        } catch (x1: Throwable) {
                            return@finish
                        }
                    }

                    2 -> {
                        try {
                            SuspendSupport.throwOnFailure(result)
                        } catch (x1: Throwable) {
                        }
                        // Whether the render failed or succeeded, control continues to finishing
                        // the activity.
                        return@finish
                    }

                    3 -> {
                        SuspendSupport.throwOnFailure(result)
                        // The delay has ended, so control goes to updating all widgets. A failure
                        // delivered here is not caught.
                        return@notify
                    }

                    4 -> {
                        try {
                            SuspendSupport.throwOnFailure(result)
                        } catch (x1: Throwable) {
                        }
                        return Unit
                    }

                    else -> {
                        ErrorLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                try {
                    // Renders only this widget, using the key and activity restored above. Its
                    // errors are ignored.
                    val renderer = WidgetRenderer(0)
                    receiver = scope
                    activityRef = null
                    widgetData = null
                    retryCount = retry
                    state = 2
                    if (renderer.update(context, key, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (x1: Throwable) {
                }
            }

            // "appWidgetId" is the AppWidgetManager.EXTRA_APPWIDGET_ID key and -1 is
            // Activity.RESULT_OK, which is what a widget host reads from a configuration activity.
            val intent = Intent().putExtra("appWidgetId", id)
            activity.setResult(-1, intent)
            activity.finish()
            receiver = scope
            activityRef = null
            widgetData = null
            state = 3
            // Waits 500 ms after finishing. Cancellation or failure here is not caught, so
            // updateAll is skipped.
            if (Delays.delay(500L, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        try {
            val renderer = WidgetRenderer.shared
            receiver = null
            activityRef = null
            retryCount = 0
            state = 4
            // Errors from updating all widgets are swallowed, and the job still returns Unit.
            if (renderer.updateAll(application, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } catch (x1: Throwable) {
        }
        return Unit
    }

    var activityRef: WidgetConfigActivity? = null
    var widgetData: AppWidgetKey? = null
    var retryCount: Int = 0
    /**
     * Step to resume at, from 0 to 4. Any other value is rejected as an illegal state.
     */
    var state: Byte = 0
    var receiver: Any? = null
}
