// Stands in for Material3's Typography under its shrunk name: fields in the library's declaration order.
package unnamed;

public final class pw2 extends TypeScale {
    public static final pw2 DEFAULT = new pw2(new fq2(24, false), new fq2(16, true), new fq2(16, false),
            new fq2(14, false), new fq2(14, true), new fq2(11, true));

    public final fq2 f;
    public final fq2 j;
    public final fq2 k;
    public final fq2 m;

    public pw2(fq2 headlineSmall, fq2 titleMedium, fq2 bodyLarge, fq2 bodyMedium, fq2 labelLarge, fq2 labelSmall) {
        super(headlineSmall, titleMedium, bodyLarge, bodyMedium, labelLarge, labelSmall);
        f = headlineSmall;
        j = bodyLarge;
        k = bodyMedium;
        m = labelLarge;
    }
}
