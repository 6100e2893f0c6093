// Stands in for WorkManager's Constraints.
package unnamed;

import java.util.Set;

/**
 * Compares by identity, unlike WorkManager's Constraints, which compares by value.
 */
public class Constraints {
    public final NetworkRequestSpec networkRequest;
    public final NetworkType networkType;
    public final boolean charging, deviceIdle, batteryNotLow, storageNotLow;
    public final long contentUpdateDelay, contentMaxDelay;
    public final Set<?> contentUriTriggers;

    public Constraints(NetworkRequestSpec networkRequest, NetworkType networkType, boolean charging, boolean deviceIdle,
            boolean batteryNotLow, boolean storageNotLow, long contentUpdateDelay, long contentMaxDelay, Set<?> contentUriTriggers) {
        this.networkRequest = networkRequest;
        this.networkType = networkType;
        this.charging = charging;
        this.deviceIdle = deviceIdle;
        this.batteryNotLow = batteryNotLow;
        this.storageNotLow = storageNotLow;
        this.contentUpdateDelay = contentUpdateDelay;
        this.contentMaxDelay = contentMaxDelay;
        this.contentUriTriggers = contentUriTriggers;
    }
}
