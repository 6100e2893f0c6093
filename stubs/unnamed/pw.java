// Stands in for WorkManager's Constraints under its shrunk name.
package unnamed;

import java.util.Set;

public final class pw extends Constraints {
    public pw(NetworkRequestSpec networkRequest, NetworkType networkType, boolean charging, boolean deviceIdle,
            boolean batteryNotLow, boolean storageNotLow, long contentUpdateDelay, long contentMaxDelay, Set<?> contentUriTriggers) {
        super(networkRequest, networkType, charging, deviceIdle, batteryNotLow, storageNotLow, contentUpdateDelay,
                contentMaxDelay, contentUriTriggers);
    }
}
