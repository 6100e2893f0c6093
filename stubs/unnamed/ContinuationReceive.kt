// Stands in for the pending receiver's receive: resumes the parked continuation with the value.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

fun Continuation<Any?>.receive(value: Any?) = resume(value)
