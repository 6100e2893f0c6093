// Stands in for kotlin's Function0 under its shrunk name: a callback with no argument.
package unnamed;

public interface hk0 {
    Object a();
}
