// Stands in for foundation's LazyListState under its shrunk name: the index of the first visible item.
package unnamed;

public final class w31 {
    public final StateCounter firstVisibleItemIndex = new StateCounter(0);
}
