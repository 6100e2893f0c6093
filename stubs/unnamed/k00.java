// Stands in for WorkManager's Data under its shrunk name.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class k00 extends Data {
    public static final k00 b = new k00(Collections.emptyMap());

    public k00(Map<String, Object> values) {
        super(values);
    }
}
