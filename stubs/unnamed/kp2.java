// Stands in for Material3's Text holder under its shrunk name.
package unnamed;

public final class kp2 {
    /**
     * Material3's Text also takes font style, font family, text decoration and onTextLayout, which
     * this stub does not.
     */
    public static void b(String text, UiModifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            cm2 align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextSpec style,
            UiComposer composer, int changed, int changed1, int defaults) {
        Texts.text(text, modifier, color, fontSize, fontWeight, letterSpacing, align, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
