/*
 * Contract for a host that places items, keys and content by index, scrolls, moves items and
 * clears. Two default methods work on the current key: one releases it, one hands it to a block.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ItemHost {
    void setItem(int i, Object item);

    void setKey(Object o);

    void setContent(int i, Object item);

    void scrollTo(int i, int i2, int i3);

    Object currentKey();

    void moveItem(int i, int i2);

    void clear();

    /**
     * Releases the current key only if it implements Releasable. A null key or any other type is
     * left alone.
     */
    default void releaseSlot() {
        Object currentKey = currentKey();
        if (!(currentKey instanceof Releasable)) {
            currentKey = null;
        }
        Releasable releasable = (Releasable) currentKey;
        if (releasable != null) {
            releasable.release();
        }
    }

    default void onReset() {
    }

    /**
     * Passes the current key as the block's first argument and value as its second; the block's
     * result is discarded.
     */
    default void invokeSlot(Function2 block, Object value) {
        block.invoke(currentKey(), value);
    }
}
