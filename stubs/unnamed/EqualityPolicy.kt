// Stands in for Compose's SnapshotMutationPolicy without a type argument, so the real runtime takes it.
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy

interface EqualityPolicy : SnapshotMutationPolicy<Any?>
