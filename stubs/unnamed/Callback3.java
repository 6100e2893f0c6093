// Stands in for kotlin's Function3 under its readable name.
package unnamed;

public interface Callback3 {
    Object invoke(Object first, Object second, Object third);
}
