// Stands in for Compose's Alignment.Companion under a readable name.
package unnamed;

public final class Alignments {
    public static final BiasAlignment topStart = iz1.f;
    public static final VerticalAlign centerVertically = (VerticalAlign) iz1.p;
    public static final HorizontalAlign centerHorizontally = (HorizontalAlign) iz1.s;
    public static final HorizontalAlign start = (HorizontalAlign) iz1.r;

    private Alignments() {
    }
}
