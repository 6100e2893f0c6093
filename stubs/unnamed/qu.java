// Stands in for a Compose UI holder under a shrunk name whose c the code only checks for null.
package unnamed;

public final class qu {
    public static final Object c = new qu();
}
