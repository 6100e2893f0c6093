// Stands in for Compose's MutableIntState under its shrunk name.
package unnamed;

public final class xr1 extends StateCounter {
    public xr1(int value) {
        super(value);
    }

    public int g() {
        return getCount();
    }
}
