// Stands in for WorkManager's WorkTypeConverters under its shrunk name.
package unnamed;

public final class at2 extends WorkTypeConverters {
    private at2() {
    }
}
