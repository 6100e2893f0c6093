// Stands in for Compose's MutableLongState under its shrunk name.
package unnamed;

public final class yr1 extends TimeHolder {
    public yr1(long value) {
        super(value);
    }

    public long g() {
        return value();
    }
}
