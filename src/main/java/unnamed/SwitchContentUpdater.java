/*
 * Captures every argument of one yd1.a call and replays that call when invoked with a composer,
 * returning Unit. The fields are final and are passed back in the same order. Each invocation
 * therefore repeats the original call, except for the composer and the derived flag value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchContentUpdater implements Function2 {
   public final Function0 colors;
   public final UiModifier modifier;
   public final tc2 shape;
   public final float sizePx;
   public final boolean enabled;
   public final zb2 alignment;
   public final long animationSpec;
   public final long trackWidth;
   public final long trackHeight;
   public final Function2 thumbContent;
   public final Function2 changed;
   public final DialogOptions scope;
   public final et interactionSource;
   public final int forceRecompositionArguments;

   /**
    * The arguments are stored as given, with no copying or checks.
    */
   public SwitchContentUpdater(final Function0 colors, final UiModifier modifier, final tc2 shape, final float sizePx, final boolean enabled, final zb2 alignment, final long animationSpec, final long trackWidth, final long trackHeight, final Function2 thumbContent, final Function2 changed, final DialogOptions scope, final et interactionSource, final int forceRecompositionArguments) {
      this.colors = colors;
      this.modifier = modifier;
      this.shape = shape;
      this.sizePx = sizePx;
      this.enabled = enabled;
      this.alignment = alignment;
      this.animationSpec = animationSpec;
      this.trackWidth = trackWidth;
      this.trackHeight = trackHeight;
      this.thumbContent = thumbContent;
      this.changed = changed;
      this.scope = scope;
      this.interactionSource = interactionSource;
      this.forceRecompositionArguments = forceRecompositionArguments;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The first argument must be a UiComposer, or the cast throws ClassCastException.
      UiComposer composer = (UiComposer) composerArg;
      // Bit 0 of the saved flags is set before oa0.U transforms them; the second invoke argument
      // is not used.
      int updatedFlags = oa0.U(this.forceRecompositionArguments | 1);
      yd1.a(this.colors, this.modifier, this.shape, this.sizePx, this.enabled, this.alignment, this.animationSpec, this.trackWidth, this.trackHeight, this.thumbContent, this.changed, this.scope, this.interactionSource, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
