// Stands in for kotlin's Function2 under its readable name; it is a wk0 as well.
package unnamed;

public interface Callback2 extends wk0 {
    Object invoke(Object first, Object second);

    @Override
    default Object g(Object first, Object second) {
        return invoke(first, second);
    }
}
