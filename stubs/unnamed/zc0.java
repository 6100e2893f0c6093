// Stands in for kotlin's EmptySet under its shrunk name.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class zc0 {
    public static final Set<Object> e = Collections.emptySet();
}
