// Stands in for Material3's Typography under a readable name.
package unnamed;

/**
 * Only six of Material3 Typography's fifteen styles; displayLarge and others are absent.
 */
public class TypeScale {
    public final TextSpec headlineSmall;
    public final TextSpec titleMedium;
    public final TextSpec bodyLarge;
    public final TextSpec bodyMedium;
    public final TextSpec labelLarge;
    public final TextSpec labelSmall;

    public TypeScale(TextSpec headlineSmall, TextSpec titleMedium, TextSpec bodyLarge, TextSpec bodyMedium, TextSpec labelLarge, TextSpec labelSmall) {
        this.headlineSmall = headlineSmall;
        this.titleMedium = titleMedium;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.labelLarge = labelLarge;
        this.labelSmall = labelSmall;
    }
}
