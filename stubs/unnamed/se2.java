// Stands in for Material3's Slider holder under its shrunk name.
package unnamed;

public final class se2 {
    public static void a(float value, sk0 onValueChange, ee1 modifier, boolean enabled, dq range, int steps,
            Object onValueChangeFinished, Object colors, ol0 composer, int changed) {
        Controls.slider(value, onValueChange, modifier, enabled, range, steps, composer);
    }
}
