// Stands in for the flow array WorkManager's tracker joins.
package unnamed

import kotlinx.coroutines.flow.Flow

class ArrayFlow(val flows: Array<Flow<Any?>>)
