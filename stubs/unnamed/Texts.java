// Stands in for Material3's Text under a readable name: a TextView node. A colour of 0 (or Compose's unspecified
// 16) takes the scheme's onSurface, a null style the typography's bodyLarge, a font weight makes it bold.
package unnamed;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

public final class Texts {
    static final NodeFactory TEXT = TextView::new;
    static final NodeSetter SET_TEXT = (node, text) -> ((TextView) node).setText((CharSequence) text);
    static final NodeSetter SET_LOOK = (node, value) -> {
        TextView view = (TextView) node;
        List<?> look = (List<?>) value;
        view.setTextColor((Integer) look.get(0));
        view.setTextSize((Float) look.get(1));
        view.setTypeface(null, (Boolean) look.get(2) ? Typeface.BOLD : Typeface.NORMAL);
        view.setGravity((Integer) look.get(3) | Gravity.CENTER_VERTICAL);
        view.setMaxLines((Integer) look.get(4));
    };

    private Texts() {
    }

    public static void text(String text, UiModifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            cm2 align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyling style,
            UiComposer composer, int changed, int changed1, int defaults) {
        if (color == 0 || color == 16) {
            color = ((ColorPalette) composer.j(ColorPalettes.local)).onSurface;
        }
        if (style == null) {
            style = ((TypeScale) composer.j(Typographies.local)).bodyLarge;
        }
        NodeOps.start(composer, TEXT, modifier);
        NodeUpdater.set(SET_TEXT, composer, text);
        NodeUpdater.set(SET_LOOK, composer, Arrays.asList(Modifiers.argb(color), style.size, style.bold || fontWeight != null,
                align == null ? Gravity.START : align.gravity(), maxLines > 0 ? maxLines : Integer.MAX_VALUE));
        composer.p(true);
    }

    /** A text in the given style and colour (0 for the default). */
    public static void text(String text, UiModifier modifier, long color, TextStyling style, UiComposer composer) {
        text(text, modifier, color, 0, null, 0, null, 0, 0, true, 0, 0, style, composer, 0, 0, 0);
    }
}
