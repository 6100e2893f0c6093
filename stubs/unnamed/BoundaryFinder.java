// Stands in for foundation's text-selection BoundaryFunction: the packed range around an offset.
package unnamed;

public interface BoundaryFinder {
    long boundary(SelectionSource source, int offset);
}
