// Stands in for the unidentified update LoadCoroutine runs on its channel: it holds what the coroutine captured and
// the shared value seeded from the holder, and runs the callback on them.
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class UpdateWorker(
    val repository: Repository,
    val screen: ScreenState,
    val shared: Ref.ObjectRef<Any?>,
    val channel: Channel,
    val context: Context,
    val params: Params,
    val action: Action,
    val callback: Callback,
    val scope: CoroutineScope,
    completion: Continuation<*>?,
) {
    suspend fun run(): Any? = callback.run(this)
}
