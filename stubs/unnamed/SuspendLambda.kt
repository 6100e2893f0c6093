// Stands in for kotlin's SuspendLambda: a coroutine frame that resumes itself through invokeSuspend
// and hands its outcome to its completion. Written in Kotlin so that Kotlin subclasses see resumeWith
// as implemented (a Java resumeWith(Object) does not override Kotlin's resumeWith(Result)).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendFunction

abstract class SuspendLambda(@JvmField val arity: Int, completion: Continuation<*>?) : Continuation<Any?>, SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val completion = completion as Continuation<Any?>?

    /** Runs the frame on with the resume value: the value itself, or a Failure holding the exception. */
    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        throw UnsupportedOperationException("create(value) has not been overridden")

    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    /** A finished frame hands its value, or its exception, to its completion. */
    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.exceptionOrNull()?.let { Failure(it) } ?: result.getOrNull())
                .also { if (it === COROUTINE_SUSPENDED) return }
                .let { Result.success(it) }
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
        completion?.resumeWith(outcome)
    }

    override fun toString() = "Continuation at ${javaClass.name}"
}
