// Stands in for Compose's updateChangedFlags under a readable name.
package unnamed;

public final class Flags {
    private Flags() {
    }

    public static int normalize(int flags) {
        return oa0.U(flags);
    }
}
