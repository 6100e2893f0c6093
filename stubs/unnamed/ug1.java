// Stands in for Compose's MutableState under its shrunk name.
package unnamed;

public interface ug1 extends fi2 {
    void setValue(Object value);
}
