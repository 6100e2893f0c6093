// Stands in for Glance's Tracing: whether update trace sections are written.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TracingSwitch {
    public static final AtomicBoolean ENABLED = new AtomicBoolean(false);

    private TracingSwitch() {
    }
}
