// Stands in for the unidentified layout whose restart block is ContentSlot: a column with the modifier, drawn in the
// container colour and shape, holding the content slot and then the scoped slot (given the state), spacing dp apart.
package unnamed;

import android.view.Gravity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLayout {
    private ContentLayout() {
    }

    public static void layout(Host host, UiModifier modifier, Function2 content, Function3 scoped, float spacing, OutlineShape shape,
            ColorSet colors, UiComposer composer, int changed, int changed2) {
        composer.startRestartGroup(1870120513);
        UiModifier base = modifier instanceof UiModifier ? (UiModifier) modifier : EmptyModifier.INSTANCE;
        NodeOps.layout(composer, new qr(spacing, Gravity.LEFT), colors == null ? base : bw0.h(base, colors.container, shape));
        content.invoke(composer, 0);
        scoped.invoke(host, composer, 0);
        composer.endGroup(true);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentSlot(host, modifier, content, scoped, spacing, shape, colors, changed, changed2);
        }
    }
}
