/*
 * Wraps a downstream FlowSink, with the constructor choosing one of two behaviours. Variant 0
 * forwards a value only when it differs from the last value kept in distinctState. Variant 1
 * forwards every value but stores any exception from the downstream emit in distinctState and then
 * rethrows it. Both keep a frame across suspension, so a resumed emit continues at label 1 and
 * only checks the result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// 变体 0：值变化时才转发；变体 1：转发并记录抛出的异常
class DistinctUntilChangedCollector : FlowSink {
    constructor(flow: DistinctFlow, distinctState: DistinctState, downstream: FlowSink) {
        // Selects the filtering behaviour. The matching frame type is DistinctContinuation.
        variant = 0
        this.distinctState = distinctState
        this.downstream = downstream
    }

    constructor(downstream: FlowSink, distinctState: DistinctState) {
        // Selects the exception-recording behaviour. The matching frame type is
        // CatchingContinuation.
        variant = 1
        this.downstream = downstream
        this.distinctState = distinctState
    }

    override fun emit(
        value: Any?,
        continuation: Continuation<*>,
    ): Any? {
        var self = this
        var result: Any? = Unit
        val collector = downstream
        when (variant.toInt()) {
            0 -> {
                val frame: DistinctContinuation
                // A frame whose label has the sign bit set is being resumed and is reused after
                // that bit is cleared. Otherwise a new frame wraps the caller.
                if (continuation is DistinctContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = DistinctContinuation(this, continuation)
                }
                val outcome = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label == 1) {
                        SuspendSupport.throwOnFailure(outcome)
                    } else {
                        ErrorLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    SuspendSupport.throwOnFailure(outcome)
                    val state = distinctState
                    val previous = state.value
                    // EMPTY means nothing has been forwarded yet, so the first value always
                    // passes. After that, equality decides: 1, 1, 2 forwards 1 and 2.
                    if (previous === Sentinels.EMPTY || previous != value) {
                        // The state is updated before the downstream call, so a value counts as
                        // seen even if forwarding it suspends or fails.
                        state.value = value
                        frame.label = 1
                        if (collector.emit(value, frame) === COROUTINE_SUSPENDED) {
                            result = COROUTINE_SUSPENDED
                        }
                    }
                }
                // Unit when a value is skipped or delivered without suspending,
                // COROUTINE_SUSPENDED while downstream is suspended.
                return result
            }

            else -> {
                val frame: CatchingContinuation
                if (continuation is CatchingContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = CatchingContinuation(this, continuation)
                }
                val outcome = frame.result
                val label = frame.label
                val error: Throwable
                if (label != 0) {
                    if (label != 1) {
                        ErrorLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the collector saved in the frame supplies the state that the
                    // error is recorded into.
                    self = frame.collector
                    try {
                        SuspendSupport.throwOnFailure(outcome)
                        return result
                    } catch (x2: Throwable) {
                        error = x2
                    }
                } else {
                    SuspendSupport.throwOnFailure(outcome)
                    try {
                        frame.collector = this
                        frame.label = 1
                        if (collector.emit(value, frame) === COROUTINE_SUSPENDED) {
                            result = COROUTINE_SUSPENDED
                        }
                        return result
                    } catch (x2: Throwable) {
                        error = x2
                    }
                }
                // Reached for an exception thrown directly by the downstream emit and for one
                // delivered on resume. In both cases it is stored before being rethrown.
                self.distinctState.value = error
                throw error
            }
        }
    }

    val variant: Byte
    val downstream: FlowSink
    val distinctState: DistinctState
}
