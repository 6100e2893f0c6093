// Stands in for Compose's SemanticsProperties (the keys).
package unnamed;

/**
 * Compose's SemanticsProperties holds many more keys than the nine declared in this stub.
 */
public final class i92 {
    public static final Dispatcher C = new Dispatcher("Text");
    public static final Dispatcher M = new Dispatcher("TestTag");
    public static final Dispatcher ContentDescription = new Dispatcher("ContentDescription");
    public static final Dispatcher LiveRegion = new Dispatcher("LiveRegion");
    public static final Dispatcher PaneTitle = new Dispatcher("PaneTitle");
    public static final Dispatcher Role = new Dispatcher("Role");
    public static final Dispatcher Selected = new Dispatcher("Selected");
    public static final Dispatcher Heading = new Dispatcher("Heading");
    public static final Dispatcher TraversalIndex = new Dispatcher("TraversalIndex");

    private i92() {
    }
}
