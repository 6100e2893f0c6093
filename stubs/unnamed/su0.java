// Stands in for the first parameter type of IndexResolver, a type only here.
package unnamed;

public interface su0 {
}
