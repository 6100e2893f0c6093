// Stands in for kotlin's AbstractList under its shrunk name: c() is the size.
package unnamed;

@SuppressWarnings("rawtypes")
public abstract class z extends java.util.AbstractList {
    public z(int unused) {
    }

    public abstract int c();

    @Override
    public int size() {
        return c();
    }
}
