// Stands in for kotlin's Ref.BooleanRef under its shrunk name.
package unnamed;

public final class n02 {
    public boolean element;
}
