// Stands in for a merged library singleton that CommonDefaults creates by kind and never reads.
package unnamed;

public final class IntKinded {
    public final int kind;

    public IntKinded(int kind) {
        this.kind = kind;
    }
}
