// Stands in for kotlinx-android's HandlerContext (the main-looper dispatcher) as a u40; j is its immediate form.
package unnamed;

import kotlinx.coroutines.android.HandlerContext;

public final class jo0 extends l30 {
    public final jo0 j;

    public jo0(HandlerContext context) {
        super(context);
        HandlerContext immediate = context.getImmediate();
        j = immediate == context ? this : new jo0(immediate);
    }
}
