// Stands in for Compose's ComposeNodeLifecycleCallback: release is what an applier calls when a node is reused.
package unnamed;

public interface Releasable {
    void release();
}
