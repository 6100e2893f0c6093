// Stands in for Material3's Typography under its shrunk name: fields in the library's declaration order.
package unnamed;

public final class pw2 extends TypeScale {
    public static final pw2 DEFAULT = new pw2(new TextSpec(24, false), new TextSpec(16, true), new TextSpec(16, false),
            new TextSpec(14, false), new TextSpec(14, true), new TextSpec(11, true));

    public final TextSpec f;
    public final TextSpec j;
    public final TextSpec k;
    public final TextSpec m;

    public pw2(TextSpec headlineSmall, TextSpec titleMedium, TextSpec bodyLarge, TextSpec bodyMedium, TextSpec labelLarge, TextSpec labelSmall) {
        super(headlineSmall, titleMedium, bodyLarge, bodyMedium, labelLarge, labelSmall);
        f = headlineSmall;
        j = bodyLarge;
        k = bodyMedium;
        m = labelLarge;
    }
}
