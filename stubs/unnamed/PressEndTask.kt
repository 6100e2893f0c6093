// Stands in for the suspend lambda that ends a press in Compose's tap detector: tag 0 cancels it, 1 releases it.
package unnamed

import kotlin.coroutines.Continuation

class PressEndTask(request: PressGestureState, completion: Continuation<*>?, tag: Int) : PressResetTask(request, completion, tag + 1)
