// Stands in for the unidentified channel LoadCoroutine's updates run on: one update at a time.
package unnamed

import kotlinx.coroutines.sync.Mutex

class Channel {
    val turn = Mutex()
}
