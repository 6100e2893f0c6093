// Stands in for Material3's SnackbarHostState.showSnackbar: shows one snackbar on a qf2 until its action is
// tapped or its time is up; showSnackbar is the compiled form, taking the caller's continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

enum class SnackResult { Dismissed, ActionPerformed }

object SnackbarHelpers {
    suspend fun show(host: qf2, message: String, action: String?): SnackResult {
        var shown: qf2.Shown? = null
        try {
            val tapped = withTimeoutOrNull(if (action == null) 4_000L else 10_000L) {
                suspendCancellableCoroutine { waiter -> shown = qf2.Shown(message, action, waiter).also(host::show) }
            }
            return if (tapped == true) SnackResult.ActionPerformed else SnackResult.Dismissed
        } finally {
            shown?.let { host.finish(it, false) }
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showSnackbar(host: ContextProvider, message: String, action: String?, continuation: Continuation<*>): Any? =
        suspend { show(host as qf2, message, action) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<SnackResult>)
}
