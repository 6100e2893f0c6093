// Stands in for kotlin's Ref.ObjectRef: a box holding one value.
package unnamed;

public final class DistinctState {
    public Object value;
}
