// Stands in for kotlinx's Job as the Java side names it: b() is isActive, s() getCancellationException.
package unnamed;

import java.util.concurrent.CancellationException;

public interface Job {
    boolean b();

    CancellationException s();

    static Job of(kotlinx.coroutines.Job job) {
        return new Job() {
            @Override
            public boolean b() {
                return job.isActive();
            }

            @Override
            public CancellationException s() {
                return job.getCancellationException();
            }
        };
    }
}
