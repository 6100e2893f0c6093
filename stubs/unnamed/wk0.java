// Stands in for kotlin's Function2 under its shrunk name: a callback with two arguments.
package unnamed;

public interface wk0 {
    Object g(Object first, Object second);
}
