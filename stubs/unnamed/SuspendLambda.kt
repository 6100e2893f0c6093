// Stands in for kotlin's SuspendLambda: a coroutine frame that resumes itself through invokeSuspend
// and hands its outcome to its completion. Written in Kotlin so that Kotlin subclasses see resumeWith implemented.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendFunction

abstract class SuspendLambda(@JvmField val arity: Int, completion: Continuation<*>?) : Continuation<Any?>, SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    @JvmField val completion: Continuation<Any?>? = completion as Continuation<Any?>?

    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        throw UnsupportedOperationException("create(value) has not been overridden")

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    /** Runs the frame on; a finished frame hands its value, or its exception, to its completion. */
    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.value).also { if (it === COROUTINE_SUSPENDED) return }
        } catch (exception: Throwable) {
            Result.failure<Any?>(exception).value
        }
        completion?.resumeWith(Result(outcome))
    }

    override fun toString() = "Continuation at " + javaClass.name
}
