// Stands in for kotlin's IntProgressionIterator under its shrunk name: g says whether a value is left.
package unnamed;

import java.util.NoSuchElementException;

public final class qu0 extends ku0 {
    public boolean g;
    private final int step;
    private final int last;
    private int next;

    public qu0(int first, int last, int step) {
        this.step = step;
        this.last = last;
        this.next = first;
        this.g = step > 0 ? first <= last : first >= last;
    }

    @Override
    public boolean hasNext() {
        return g;
    }

    @Override
    public int nextInt() {
        if (!g) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            g = false;
        } else {
            next += step;
        }
        return value;
    }
}
