// Stands in for kotlin's Function0 under its readable name; it is an hk0 as well.
package unnamed;

public interface Callback0 extends hk0 {
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
