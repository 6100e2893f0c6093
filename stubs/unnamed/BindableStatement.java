// Stands in for Compose's SemanticsPropertyReceiver: c (or set) gives a semantics key its value.
package unnamed;

public interface BindableStatement {
    void c(Dispatcher key, Object value);

    default void set(Dispatcher key, Object value) {
        c(key, value);
    }
}
