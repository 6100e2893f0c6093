// Stands in for R8-merged kotlin collection statics.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class qq {
    private qq() {
    }

    public static List C(Object element) {
        return Collections.singletonList(element);
    }

    public static int p(Iterable iterable, int fallback) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : fallback;
    }
}
