/*
 * Captures every argument of ContentLayout.layout so that call can be replayed later as a
 * two-argument function that receives a composer. The fields are only read, never changed after
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentSlot implements Function2 {
    public final Host host;
    public final UiModifier modifier;
    public final Function2 content;
    public final Function3 settingsContent;
    public final float spacing;
    public final OutlineShape shape;
    public final ColorSet colors;
    /**
     * Change flags captured at construction; changedA is adjusted on each replay, while changedB
     * is passed on as stored.
     */
    public final int changedA;
    public final int changedB;

    public ContentSlot(Host host, UiModifier modifier, Function2 content, Function3 settingsContent, float spacing, OutlineShape shape, ColorSet colors, int changedA, int changedB) {
        this.host = host;
        this.modifier = modifier;
        this.content = content;
        this.settingsContent = settingsContent;
        this.spacing = spacing;
        this.shape = shape;
        this.colors = colors;
        this.changedA = changedA;
        this.changedB = changedB;
    }

    /**
     * Ignores its second argument. It sets the lowest bit of changedA before Flags.normalize, so a
     * stored 6 becomes 7, and it always returns Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        ContentLayout.layout(this.host, this.modifier, this.content, this.settingsContent, this.spacing, this.shape, this.colors, composer, Flags.normalize(this.changedA | 1), this.changedB);
        return Unit.INSTANCE;
    }
}
