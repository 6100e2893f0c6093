// Stands in for Compose's SemanticsPropertiesKt setters.
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;

public final class k92 {
    public static final KProperty[] a = new KProperty[0];

    private k92() {
    }

    public static void c(BindableStatement receiver, String description) {
        receiver.c(i92.ContentDescription, CollectionsKt.listOf(description));
    }

    public static void d(BindableStatement receiver, int liveRegion) {
        receiver.c(i92.LiveRegion, liveRegion);
    }

    public static void e(BindableStatement receiver, String title) {
        receiver.c(i92.PaneTitle, title);
    }

    public static void f(BindableStatement receiver, int role) {
        receiver.c(i92.Role, role);
    }

    public static void g(BindableStatement receiver, boolean selected) {
        receiver.c(i92.Selected, selected);
    }

    public static void j(BindableStatement receiver) {
        receiver.c(i92.Heading, Unit.INSTANCE);
    }

    public static void k(BindableStatement receiver, float index) {
        receiver.c(i92.TraversalIndex, index);
    }
}
