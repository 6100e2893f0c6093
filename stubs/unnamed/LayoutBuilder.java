// Stands in for Material3's Card and IconButton and Compose UI's materializeModifier under a readable name; it
// also holds the app's own settings rows (section header, item, switch item, toggle item).
package unnamed;

import android.view.Gravity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import tech.howlong.lasttime.R;

public final class LayoutBuilder {
    private LayoutBuilder() {
    }

    public static UiModifier materializeModifier(UiComposer composer, UiModifier modifier) {
        return t53.L(composer, modifier);
    }

    /** Card: content(columnScope, composer, changed) on the surface variant, in shape (12 dp corners if null). */
    public static void surface(UiModifier modifier, q32 shape, Object colors, Object elevation, et content, UiComposer composer, int changed, int defaults) {
        q32 corners = shape == null ? r32.a(12) : shape;
        UiModifier card = t53.v(bw0.h(modifier == null ? EmptyModifier.INSTANCE : modifier, ((ColorPalette) composer.j(ColorPalettes.local)).surfaceVariant, corners), corners);
        NodeOps.layout(composer, new qr(0, Gravity.LEFT), card);
        content.invoke(null, composer, 0);
        composer.p(true);
    }

    /** The modifier as the node takes it: these modifiers need no composition of their own. */
    public static UiModifier attach(UiComposer composer, UiModifier modifier) {
        return modifier;
    }

    /** A section's title in the primary colour. */
    public static void sectionHeader(int changed, UiComposer composer, String title) {
        TypeScale type = (TypeScale) composer.consume(Typographies.local);
        Texts.text(title, bw0.B(EmptyModifier.INSTANCE, 16, 12, 0), ((ColorPalette) composer.consume(ColorPalettes.local)).primary, type.labelLarge, composer);
    }

    /** Title and, unless empty, subtitle, one above the other in a column that fills the width left. */
    private static void labels(String title, String subtitle, UiComposer composer) {
        TypeScale type = (TypeScale) composer.consume(Typographies.local);
        NodeOps.layout(composer, new qr(2, Gravity.LEFT), new r21(1, true));
        Texts.text(title, null, 0, type.bodyLarge, composer);
        composer.startGroup(subtitle.isEmpty() ? 0 : 1);
        if (!subtitle.isEmpty()) {
            Texts.text(subtitle, null, ((ColorPalette) composer.consume(ColorPalettes.local)).onSurfaceVariant, type.bodyMedium, composer);
        }
        composer.endGroup(false);
        composer.endGroup(true);
    }

    /** A row that runs onClick. */
    public static void settingItem(String title, String subtitle, Function0 onClick, UiComposer composer, int changed) {
        NodeOps.layout(composer, new x32(8, Gravity.CENTER_VERTICAL), Modifiers.clickable(bw0.B(wd2.a, 16, 12, 0), onClick, null, true));
        labels(title, subtitle, composer);
        composer.endGroup(true);
    }

    /** A row with a switch; onChange gets the new Boolean. */
    public static void switchItem(String title, String subtitle, boolean checked, Function1 onChange, UiComposer composer, int changed) {
        NodeOps.layout(composer, new x32(8, Gravity.CENTER_VERTICAL), bw0.B(wd2.a, 16, 8, 0));
        labels(title, subtitle, composer);
        Controls.switchControl(checked, onChange, composer);
        composer.endGroup(true);
    }

    /** The feedback options: whether feedback carries the app and device details, and the app's info. */
    public static void toggleItem(boolean checked, Function0 onToggle, Function0 onOpen, UiComposer composer, int changed) {
        switchItem(Strings.stringResource(R.string.feedback_details, composer), Strings.stringResource(R.string.feedback_details_hint, composer),
                checked, value -> onToggle.invoke(), composer, 0);
        settingItem(Strings.stringResource(R.string.settings_app_info, composer), "", onOpen, composer, 0);
    }

    /** IconButton: content(composer, changed) in a box that runs onClick; a set bit 2 in defaults leaves it enabled. */
    public static void iconButton(Function0 onClick, UiModifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object shape, et content, UiComposer composer, int changed, int defaults) {
        UiModifier box = bw0.z(t53.v(modifier == null ? EmptyModifier.INSTANCE : modifier, r32.a), 8);
        NodeOps.layout(composer, new fc1(Gravity.CENTER), Modifiers.clickable(box, onClick, null, (defaults & 4) != 0 || enabled));
        content.invoke(composer, 0);
        composer.p(true);
    }
}
