/*
 * Updates a widget item through ItemWidgetReceiver, with mode choosing the payload type. Mode 0
 * treats extra as a Bundle and calls updateFromBundle. Any other mode treats it as a String and
 * calls updateFromString. invoke uses create to make a copy bound to the given CoroutineScope and
 * runs its first step. Each path sets started before its call, so a resume after suspension only
 * rethrows a failure and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import android.os.Bundle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import tech.howlong.lasttime.feature.widget.ItemWidgetReceiver

class WidgetUpdateCoroutine: SuspendLambda, Function2<Any?, Any?, Any?> {

    var scope: Any? = null
    var started: Boolean = false

    /**
     * create copies mode 0 as 0 and every other mode as 1, so copies only ever hold 0 or 1.
     */
    val mode: Byte

    val receiver: ItemWidgetReceiver
    val appContext: Context

    val itemId: Int
    val extra: Any?

    constructor(receiver: ItemWidgetReceiver, context: Context, itemId: Int, extra: Any?, continuation: Continuation<Any?>?, mode: Byte): super(2, continuation) {

        this.mode = mode

        this.receiver = receiver
        this.appContext = context

        this.itemId = itemId
        this.extra = extra
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as CoroutineScope, p2 as Continuation<*>) as WidgetUpdateCoroutine).invokeSuspend(Result.success(Unit))

    /**
     * extra is cast to Bundle or String here, so a payload of the wrong type throws
     * ClassCastException when the copy is made, before any update runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (this.mode.toInt()) {

        0 -> WidgetUpdateCoroutine(
            this.receiver,
            this.appContext,
            this.itemId,
            this.extra as Bundle,
            completion as Continuation<Any?>,
            0
        ).also { i ->

            i.scope = value
        }

        else -> WidgetUpdateCoroutine(
            this.receiver,
            this.appContext,
            this.itemId,
            this.extra as String,
            completion as Continuation<Any?>,
            1
        ).also {

            // invokeSuspend casts this back to CoroutineScope before calling the receiver.
            it.scope = value
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {

        val r: Any? = Unit

        // extra is read once and cast again in each branch to match the mode.
        val pack = this.extra

        when (this.mode.toInt()) {

            0 -> {
                if (!this.started) {
                    result.throwOnFailure()

                    val scope = this.scope as CoroutineScope

                    this.started = true

                    // This instance is passed as the continuation, and a suspension is returned as
                    // is so the caller waits.
                    if (this.receiver.updateFromBundle(scope, this.appContext, this.itemId, pack as Bundle, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else result.throwOnFailure()
            }

            else -> {
                if (!this.started) {
                    result.throwOnFailure()

                    val scope = this.scope as CoroutineScope

                    this.started = true

                    // Same as the Bundle path, except the payload is passed as a String.
                    if (this.receiver.updateFromString(scope, this.appContext, this.itemId, pack as String, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else result.throwOnFailure()
            }
        }

        // Any value the receiver returns without suspending is dropped, and Unit is returned.
        return r
    }
}
