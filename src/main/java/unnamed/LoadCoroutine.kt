/*
 * Runs a two-argument suspending block that starts a worker on the view model's channel. invoke
 * takes a CoroutineScope and a continuation, then uses create to make a fresh copy bound to that
 * scope and runs its first step. On that step the view model's current value goes into a Ref
 * holder. The holder, the scope and every dependency go into an UpdateWorker, which
 * ChannelRunner.runOn then runs. A suspension is passed up to the caller. On resume the started
 * flag skips straight to rethrowing any failure and returning Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class LoadCoroutine(

    val viewModel: ScreenState,
    val repository: Repository,

    val flow: Channel,
    val appContext: Context,

    val params: Params,

    val action: Action,
    val callback: Callback,
    continuation: Continuation<Any?>?

) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var scope: Any? = null
    var started: Boolean = false

    /**
     * p1 must be a CoroutineScope and p2 a Continuation, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as CoroutineScope, p2 as Continuation<*>) as LoadCoroutine).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {

        return LoadCoroutine(
            this.viewModel,
            this.repository,
            this.flow,
            this.appContext,
            this.params,
            this.action,
            this.callback,
            completion as Continuation<Any?>
        ).also {

            // The scope is set after construction, and invokeSuspend casts it back to
            // CoroutineScope, so an instance not built by create would fail that cast on null.
            it.scope = value
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {

        if (!this.started) {

            result.throwOnFailure()

            val scope = this.scope as CoroutineScope
            // The starting value is wrapped in a mutable holder so the worker gets it by reference
            // rather than as a plain argument.
            val dstRef = Ref.ObjectRef<Any?>()

            dstRef.element = this.viewModel.current

            val worker = UpdateWorker(
                this.repository,
                this.viewModel,
                dstRef,
                this.flow,
                this.appContext,
                this.params,
                this.action,
                this.callback,
                scope,
                null
            )

            // started is set before the call so a resume after suspension goes to the else branch
            // instead of building a second worker.
            this.started = true

            // This instance is the continuation runOn resumes. Any result other than
            // COROUTINE_SUSPENDED is ignored and the block returns Unit.
            if (ChannelRunner.runOn(this.viewModel.channel, worker, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

        } else result.throwOnFailure()

        return Unit
    }
}
