// Stands in for Compose UI's node constructor under its shrunk name.
package unnamed;

public interface jv extends NodeFactory {
}
