// Stands in for a shrunk static holder that MainDispatcherHolder reads first only to load it: a is the SDK version.
package unnamed;

public final class hl2 {
    public static final int a = android.os.Build.VERSION.SDK_INT;
}
