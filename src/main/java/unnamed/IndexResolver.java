/*
 * Callback that maps an su0 source, a long value and an index to an int.
 */
package unnamed;

public interface IndexResolver {
   int resolveIndex(su0 source, long value, int index);
}
