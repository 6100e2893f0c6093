// Stands in for the merged library suspend lambda (tag 4) that hands each collected value to its action.
package unnamed

import kotlin.coroutines.Continuation

class ValueCollectTask(val action: Any?, val observed: ObservedState, completion: Continuation<*>?, val tag: Int) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        (action as (Any?) -> Unit)(value)
    }
}
