// Stands in for kotlin's IntIterator under its shrunk name.
package unnamed;

import java.util.Iterator;

public abstract class ku0 implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }
}
