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

    public static List D(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }

    /** kotlin's checkRadix. */
    public static int o(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range");
        }
        return radix;
    }

    public static int q(int a, int b) {
        return Integer.compare(a, b);
    }

    /** kotlin's Intrinsics.areEqual. */
    public static boolean j(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
