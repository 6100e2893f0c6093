// Stands in for kotlin's Function1 under its readable name; it is an sk0 as well.
package unnamed;

public interface Callback1 extends sk0 {
    Object invoke(Object value);

    @Override
    default Object j(Object value) {
        return invoke(value);
    }
}
