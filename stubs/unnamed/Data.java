// Stands in for WorkManager's Data: a work's key-value input or output.
package unnamed;

import java.util.Collections;
import java.util.Map;

public class Data {
    public static final Data b = new Data(Collections.emptyMap());
    public final Map<String, Object> values;

    public Data(Map<String, Object> values) {
        this.values = values;
    }
}
