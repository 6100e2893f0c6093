// Stands in for a Material3 lambda under its shrunk name; tag 1 is a plain tooltip's body: its text in a dark box.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class m20 implements Function3 {
    public final String text;
    public final byte tag;

    public m20(String text, byte tag) {
        this.text = text;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        ColorPalette palette = (ColorPalette) composer.j(ColorPalettes.local);
        NodeOps.layout(composer, new fc1(0), bw0.B(bw0.h(EmptyModifier.INSTANCE, palette.onSurface, r32.a(4)), 8, 4, 0));
        Texts.text(text, null, palette.surface, null, composer);
        composer.p(true);
        return Unit.INSTANCE;
    }
}
