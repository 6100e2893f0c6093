// Stands in for a Compose UI node property setter under its shrunk name.
package unnamed;

public interface qb extends NodeSetter {
}
