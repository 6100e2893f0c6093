// Stands in for the erased input type of Converter.
package unnamed;

public interface Input {
}
