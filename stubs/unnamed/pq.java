// Stands in for kotlin's collection statics under a shrunk name: j0 first, x0 plus, g0 chunked.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

public final class pq {
    public static Object j0(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static List x0(Collection collection, Object element) {
        List result = new ArrayList(collection);
        result.add(element);
        return result;
    }

    public static List g0(Iterable iterable, int size) {
        List<List> chunks = new ArrayList<>();
        for (Object element : iterable) {
            if (chunks.isEmpty() || chunks.get(chunks.size() - 1).size() == size) {
                chunks.add(new ArrayList());
            }
            chunks.get(chunks.size() - 1).add(element);
        }
        return chunks;
    }
}
