// Stands in for foundation's SelectionHandleAnchor.
package unnamed;

public enum Priority {
    Middle
}
