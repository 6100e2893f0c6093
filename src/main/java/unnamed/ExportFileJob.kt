/*
 * Either discards a file or reads it off the main thread and applies the text it yields. When
 * started is false or there is no file, any existing file is deleted and errors are ignored.
 * Otherwise CoroutineTask runs on Dispatchers.IO, and its String result goes to
 * PickerComponents.applyNewValue together with callback, key, listener and target.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ExportFileJob(
    val started: Boolean,
    val file: File?,
    val listener: ImageFileStore,
    val callback: MutableState<Any?>,
    val key: String?,
    val target: MutableState<Any?>,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(
        scope: CoroutineScope,
        continuation: Continuation<Unit>,
    ): Any? = (create(continuation, scope) as ExportFileJob).invokeSuspend(Unit)

    /**
     * The coroutine scope passed in is not kept; only the constructor values are copied.
     */
    override fun create(
        completion: Continuation<*>,
        value: Any?,
    ): Continuation<*> = ExportFileJob(started, file, listener, callback, key, target, completion)

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        // enabled is set just before the IO call, so a resume skips straight to applying the
        // result.
        if (enabled) {
            SuspendSupport.throwOnFailure(value)
        } else {
            SuspendSupport.throwOnFailure(value)
            if (!started || file == null) {
                if (file != null) {
                    try {
                        if (file.exists()) {
                            file.delete()
                        }
                    } catch (x2: Throwable) {
                        // 删除失败时忽略
                    }
                }
                return Unit
            }
            enabled = true
            value = CoroutineBuilders.withContext(Dispatchers.IO, CoroutineTask(listener, file, null, 3), this)
            if (value === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        val text = value as String
        PickerComponents.applyNewValue(callback, key, listener, target, text)
        return Unit
    }

    var enabled: Boolean = false
}
