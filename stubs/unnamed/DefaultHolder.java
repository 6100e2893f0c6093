// Stands in for a merged library singleton that CommonDefaults creates and never reads.
package unnamed;

public final class DefaultHolder {
}
