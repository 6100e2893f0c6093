// Stands in for Compose's StateFlow.collectAsState under a readable name.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.StateFlow

object FlowStates {
    /** A remembered state that holds the flow's latest value while this call stays in the composition. */
    @JvmStatic
    fun collect(flow: StateFlow<*>, composer: UiComposer): MutableState<Any?> {
        var state = composer.L()
        if (state === Composer.Empty) {
            state = mutableStateOf<Any?>(flow.value)
            composer.j0(state)
        }
        val holder = state as MutableState<Any?>
        SuspendHelper.launchEffect(object : (Any?, Any?) -> Any? {
            override fun invoke(first: Any?, second: Any?): Any? =
                runSuspending(first, second) { flow.collect { holder.value = it } }
        }, composer, flow)
        return holder
    }
}
