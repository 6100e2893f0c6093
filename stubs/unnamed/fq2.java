// Stands in for Compose's TextStyle under its shrunk name.
package unnamed;

public final class fq2 extends TextSpec {
    public fq2(float size, boolean bold) {
        super(size, bold);
    }
}
