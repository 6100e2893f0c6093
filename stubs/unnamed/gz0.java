// Stands in for merged Compose statics under a shrunk name: F rememberComposableLambda, b Animatable(Float),
// C lerp of colours, a AlertDialog.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class gz0 {
    private gz0() {
    }

    public static et F(int key, Object block, UiComposer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    public static Object b(float value) {
        return new hb(value);
    }

    /** The colour fraction of the way from start to stop, channel by channel. */
    public static long C(long start, long stop, float fraction) {
        int from = Modifiers.argb(start);
        int to = Modifiers.argb(stop);
        long argb = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int a = from >>> shift & 0xFF;
            int b = to >>> shift & 0xFF;
            argb |= (long) Math.round(a + (b - a) * fraction) << shift;
        }
        return argb << 32;
    }

    public static void a(Function0 onDismiss, et confirm, UiModifier modifier, et dismiss, et title, et text, Object shape, long containerColor,
            long iconColor, long titleColor, long textColor, Object properties, UiComposer composer, int changed, int defaults) {
        Controls.alertDialog(onDismiss, confirm, modifier, dismiss, title, text, composer);
    }

    /** Compose's KeyEvent.type: 2 KeyDown, 1 KeyUp, 0 Unknown. */
    public static int z(android.view.KeyEvent event) {
        return event.getAction() == android.view.KeyEvent.ACTION_DOWN ? 2 : event.getAction() == android.view.KeyEvent.ACTION_UP ? 1 : 0;
    }

    /** Color(argb), packed as Compose packs an sRGB colour. */
    public static long d(int argb) {
        return (long) argb << 32;
    }
}
