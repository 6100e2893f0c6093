/*
 * Captures the arguments of ItemContentRenderer.render so the call can be replayed later as a
 * two-argument function that receives a composer. Elevation, click callback, modifier, enabled
 * state, shape, flags, colors and text style are stored once and passed unchanged on every replay.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemContent implements Function2 {
    public final float elevation;
    public final Function1 onClick;
    public final UiModifier modifier;
    public final boolean enabled;
    public final ItemShape shape;
    /**
     * Narrowed from the int constructor argument, so only its low 8 bits are kept. For example,
     * 300 is stored as 44.
     */
    public final byte flags;
    public final ItemColors colors;
    public final ItemTextStyle textStyle;

    public ItemContent(float elevation, Function1 onClick, UiModifier modifier, boolean enabled, ItemShape shape, int flags, ItemColors colors, ItemTextStyle textStyle, int changed) {
        this.elevation = elevation;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.flags = (byte) flags;
        this.colors = colors;
        this.textStyle = textStyle;
    }

    /**
     * Both invoke arguments except the composer are ignored. The flags passed to render come from
     * a fixed constant run through Flags.normalize, not from any stored value.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        ItemContentRenderer.render(this.elevation, this.onClick, this.modifier, this.enabled, this.shape, this.flags, this.colors, this.textStyle, composer, Flags.normalize(196609));
        return Unit.INSTANCE;
    }
}
