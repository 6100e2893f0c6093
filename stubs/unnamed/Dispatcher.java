// Stands in for Compose's SemanticsPropertyKey.
package unnamed;

public final class Dispatcher {
    public final String name;

    public Dispatcher(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
