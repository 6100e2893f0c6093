// Stands in for Compose UI's node constructor under another readable name.
package unnamed;

public interface NodeConstructor extends NodeFactory {
}
