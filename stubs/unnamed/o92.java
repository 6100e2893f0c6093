// Stands in for Compose's SemanticsPropertyReceiver.
package unnamed;

public interface o92 {
    void c(Dispatcher key, Object value);
}
