// Stands in for Compose animation's SeekableStateObserver: a snapshot observer started on first use, and the
// callback that reads a seekable state again when what it read changes.
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateObserver

object StateRegistry {
    @JvmField val store: Lazy<Observer> = lazy { Observer() }
    @JvmField val key: (SharedState) -> Unit = { state -> store.value.register(state, StateRegistry.key, state.label) }

    class Observer {
        private val observer = SnapshotStateObserver { it() }.also { it.start() }

        fun register(state: SharedState, onChanged: (SharedState) -> Unit, block: () -> Unit) =
            observer.observeReads(state, onChanged, block)
    }
}
