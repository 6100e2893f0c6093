// Stands in for Compose's SemanticsPropertyReceiver under another name; o92 holds the behaviour.
package unnamed;

public interface BindableStatement extends o92 {
    default void set(Dispatcher key, Object value) {
        c(key, value);
    }
}
