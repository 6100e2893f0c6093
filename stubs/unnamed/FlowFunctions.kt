// Stands in for the kotlinx and stdlib helpers SuspendFunctions.kt calls: merge, asCollection and first.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge

fun mergedFlow(flows: ArrayFlow): Flow<Any?> = merge(*flows.flows)

fun <T> List<T>.asCollection(): Collection<T> = this

suspend fun <T> awaitValue(flow: Flow<T>): T = flow.first()
