// Stands in for Material3's Slider under a readable name: the View renderer's slider, whose key presses go through
// the first commit's SliderKeyHandler; ItemContent is its restart block.
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ItemContentRenderer {
    static final NodeSetter SET_KEYS = (node, handler) -> node.setOnKeyListener((view, code, event) -> (Boolean) ((Function1) handler).invoke(new fz0(event)));

    private ItemContentRenderer() {
    }

    public static void render(float value, Function1 onValueChange, UiModifier modifier, boolean enabled, ItemShape range, int steps,
            ItemColors colors, ItemTextStyle interactionSource, UiComposer composer, int changed) {
        composer.startRestartGroup(-1303883986);
        dq bounds = (dq) range;
        Controls.startSlider(value, onValueChange, modifier instanceof UiModifier ? (UiModifier) modifier : EmptyModifier.INSTANCE, enabled, bounds, steps, composer);
        boolean rtl = composer.view().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        NodeUpdater.set(SET_KEYS, composer, new SliderKeyHandler(enabled, onValueChange, bounds, steps, rtl, value));
        composer.endGroup(true);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ItemContent(value, onValueChange, modifier, enabled, range, steps, colors, interactionSource, changed);
        }
    }
}
