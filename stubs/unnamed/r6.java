// Stands in for Compose UI's LocalContext holder under its shrunk name.
package unnamed;

public final class r6 {
    public static final ma0 b = AndroidLocals.context;
}
