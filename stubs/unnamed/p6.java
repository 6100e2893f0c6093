// Stands in for Compose's animation spec statics under a shrunk name: z tween (mask bit 2 leaves the delay 0).
package unnamed;

import android.animation.TimeInterpolator;

public final class p6 {
    private p6() {
    }

    public static zv2 z(int durationMillis, int mask, TimeInterpolator easing) {
        return new zv2(durationMillis, 0, easing);
    }
}
