// Stands in for kotlin's EnumEntries under its shrunk name: a list of an enum's constants.
package unnamed;

@SuppressWarnings("rawtypes")
public interface qd0 extends java.util.List {
}
