// Stands in for foundation's PaddingValues as a type.
package unnamed;

public interface PaddingSpec {
}
