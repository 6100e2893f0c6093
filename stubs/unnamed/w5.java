// Stands in for the check Compose UI runs on a node at every pass, under its shrunk name.
package unnamed;

public interface w5 extends NodeCheck {
}
