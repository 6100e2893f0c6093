// Stands in for LocalLifecycleOwner under its shrunk name.
package unnamed;

public final class i91 {
    public static final ma0 a = AndroidLocals.lifecycleOwner;
}
