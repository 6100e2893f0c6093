// Stands in for the erased output type of Converter.
package unnamed;

public interface Output {
}
