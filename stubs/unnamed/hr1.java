// Stands in for foundation's PagerDefaults under its shrunk name.
package unnamed;

public final class hr1 {
}
