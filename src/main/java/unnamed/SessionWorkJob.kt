/*
 * Runs one of three jobs, each with a single suspending call, chosen by variant. Variant 0 updates
 * an ObservedState and collects its changes. Variant 1 runs a block through MutexGuard.mutate with
 * a priority. Variant 2 runs a session for a SessionWorker and reports success. first, second and
 * third are untyped and cast per variant, so each variant needs its own argument types.
 */
package unnamed

import android.content.Context
import androidx.glance.session.SessionWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SessionWorkJob(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    completion: Continuation<*>?,
    val variant: Byte,
) : SuspendLambda(1, completion), Function1<Continuation<*>, Any?> {
    /**
     * Any variant other than 0 or 1 is rebuilt as variant 2.
     */
    override fun invoke(completion: Continuation<*>): Any? =
        when (variant.toInt()) {
            0 -> SessionWorkJob(first, second, third, completion, 0).invokeSuspend(Unit)
            1 -> SessionWorkJob(first, second, third, completion, 1).invokeSuspend(Unit)
            else -> SessionWorkJob(first, second, third, completion, 2).invokeSuspend(Unit)
        }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val observed = first as ObservedState
                // state is false before the single suspending call and true on resume, when only
                // the result is checked.
                if (state) {
                    SuspendSupport.throwOnFailure(result)
                } else {
                    SuspendSupport.throwOnFailure(result)
                    // The observed state is updated with second before collectChanges is called.
                    observed.update(second)
                    val provider = ValueProvider(observed, 3)
                    val task = ValueCollectTask(third, observed, null, 4)
                    state = true
                    if (SnapshotHelpers.collectChanges(provider, task, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            1 -> {
                var value = result
                if (state) {
                    SuspendSupport.throwOnFailure(value)
                } else {
                    SuspendSupport.throwOnFailure(value)
                    state = true
                    value =
                        (first as MutexGuard).mutate(
                            second as MutationPriority,
                            third as Function2<Any?, Any?, Any?>,
                            this,
                        )
                }
                // Variant 1 returns what mutate returns: the value if it finishes at once,
                // COROUTINE_SUSPENDED while it waits, or the resumed value after a resume.
                return value
            }

            else -> {
                if (state) {
                    SuspendSupport.throwOnFailure(result)
                } else {
                    SuspendSupport.throwOnFailure(result)
                    val sessionScope = first as SessionManagerScope
                    val worker = second as SessionWorker
                    val context: Context = worker.a
                    val config = third as SessionConfig
                    val timeouts = worker.i
                    val callback = WorkerCallback(worker, 19)
                    state = true
                    if (SessionHelpers.runSession(sessionScope, context, config, timeouts, callback, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Reached both when runSession completes directly and on resume; the session's own
                // result is not used.
                return WorkResults.success()
            }
        }
    }

    /**
     * Records that the variant's only suspending call has been made.
     */
    var state: Boolean = false
}
