// Stands in for foundation's selection Handle.
package unnamed;

public enum Source {
    Cursor
}
