// Stands in for foundation's LazyListState under its shrunk name: the index of the item to show first.
// runExclusive is scroll(priority, block) in its compiled form: block(state, continuation).
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.jvm.functions.Function2;

public final class w31 {
    public final MutableIntState firstVisibleItemIndex = SnapshotIntStateKt.mutableIntStateOf(0);

    @SuppressWarnings("unchecked")
    public Object runExclusive(RunPriority priority, Object block, kotlin.coroutines.Continuation<?> continuation) {
        return ((Function2<Object, Object, Object>) block).invoke(this, continuation);
    }

    public void scrollToItem(int index) {
        firstVisibleItemIndex.setIntValue(index);
    }
}
