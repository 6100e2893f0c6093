// Stands in for kotlin's Function1 under its shrunk name: a callback with one argument.
package unnamed;

public interface sk0 {
    Object j(Object value);
}
