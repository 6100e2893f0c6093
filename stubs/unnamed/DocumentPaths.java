// Stands in for a library static list the settings screen reads and does not use.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class DocumentPaths {
    public static final List<Object> defaults = Collections.emptyList();

    private DocumentPaths() {
    }
}
