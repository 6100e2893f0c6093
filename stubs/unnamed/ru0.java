// Stands in for kotlin's IntProgression (first..last by step, step 1 here) under its shrunk name.
package unnamed;

import java.util.Iterator;

public final class ru0 implements Iterable<Integer> {
    private final int first;
    private final int last;
    private final int step;

    public ru0(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new qu0(first, last, step);
    }
}
