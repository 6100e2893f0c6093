// Stands in for kotlin's Continuation under its shrunk name.
package unnamed;

public interface vx extends Continuation {
}
