/*
 * Runs one of two toggle actions, chosen by which constructor built the instance: mode 0 when
 * presenter comes first, mode 1 when state comes first. Mode 0 wraps state, value and presenter in
 * a LoadRequest and runs it through ScopeRunner.runScoped. Mode 1 stops the state's animations,
 * resets its timing and fraction, and classifies the value against the current value and the
 * target. It then pushes the value into presenter and state, and waits on awaitUpdate only for a
 * new value. Both modes call presenter.finish once their work ends, whether at once or after a
 * resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1

class ToggleCoroutine : SuspendLambda, Function1<Continuation<Any?>, Any?> {

    val state: SharedState
    val value: Any

    val presenter: Presenter

    /**
     * invoke calls the same constructor as this instance, so each copy keeps this mode.
     */
    val mode: Byte

    var started: Boolean = false

    constructor(presenter: Presenter, state: SharedState, value: Any, continuation: Continuation<Any?>?): super(1, continuation) {
        this.mode = 0
        this.presenter = presenter
        this.state = state
        this.value = value
    }

    constructor(state: SharedState, value: Any, presenter: Presenter, continuation: Continuation<Any?>?): super(1, continuation) {
        this.mode = 1
        this.state = state
        this.value = value
        this.presenter = presenter
    }

    /**
     * Each call builds a fresh instance with p1 as its completion, so this instance's started flag
     * is never changed by invoke.
     */
    override fun invoke(p1: Continuation<Any?>): Any? {
        return when (mode.toInt()) {
            0 -> ToggleCoroutine(presenter, state, value, p1).invokeSuspend(Result.success(Unit))
            else -> ToggleCoroutine(state, value, presenter, p1).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val r: Any? = Unit

        val presenter = this.presenter

        when (this.mode.toInt()) {
            0 -> {
                if (!this.started) {
                    result.throwOnFailure()

                    val state = this.state
                    val value = this.value

                    val load = LoadRequest(state, value, presenter, null)

                    this.started = true

                    // On suspension started is already true, so the resume only checks for failure
                    // and goes on to finish.
                    if (ScopeRunner.runScoped(load, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                } else result.throwOnFailure()

                presenter.finish()
            }

            else -> {
                if (!this.started) {
                    result.throwOnFailure()

                    val state = this.state
                    val value = this.value

                    state.stopAnimations()

                    val bucket = state.target

                    state.lastFrameTime = Long.MIN_VALUE

                    // The fraction is zeroed here and again after the target is written, once on
                    // each side of the presenter calls.
                    state.setFraction(0F)

                    // -4: value is already current, -5: value is already the target, -3: a new value
                    val event = when (value) {
                        state.current.value -> -4F
                        bucket.value -> -5F
                        else -> -3F
                    }

                    // The event has to be computed before the target bucket and current are
                    // overwritten below. For example, with current A, target B and value B it
                    // gives -5F, but after setCurrent(B) it would give -4F. A value equal to both
                    // current and target gives -4F, because that branch is checked first.
                    presenter.setTarget(value)
                    presenter.setPlayTime(0L)

                    bucket.value = value
                    state.setFraction(0F)

                    state.setCurrent(value)

                    presenter.resetFraction(event)

                    // For -4F and -5F nothing is awaited and started stays false, which is
                    // harmless because execution falls straight through to finish in the same
                    // call.
                    if (event == -3F) {
                        this.started = true

                        if (state.awaitUpdate(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                    }

                } else result.throwOnFailure()

                presenter.finish()
            }
        }

        // Both modes return Unit unless they suspended.
        return r
    }
}
