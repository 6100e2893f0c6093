// Stands in for Material3's AlertDialog icon modifier: padding under the icon, centred across the dialog.
package unnamed;

public final class DefaultSpecFactory {
    private DefaultSpecFactory() {
    }

    public static UiModifier a() {
        return bw0.y(EmptyModifier.INSTANCE, DefaultSpec.b).d(new iq0(iz1.s));
    }
}
