// Stands in for Compose's rememberComposableLambda under a readable name.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /**
     * The runtime's tracked lambda for key, now running block: a wk0 (composer, changed), a Callback3 (scope,
     * composer, changed) or a Function4 (scope, value, composer, changed). The et is the same object on every pass.
     */
    public static et rememberLambda(int key, Object block, ol0 composer) {
        ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(key, true, new Bridge(block), composer.runtime, 0);
        Object held = composer.L();
        if (held == SlotMarkers.EMPTY || ((et) held).lambda != lambda) {
            held = new et(lambda);
            composer.j0(held);
        }
        return (et) held;
    }

    /** A lambda made once, outside any composition (the code's composable singletons). */
    public static et instance(int key, Object block) {
        return new et(ComposableLambdaKt.composableLambdaInstance(key, false, new Bridge(block)));
    }

    /** The block as the runtime calls it, with the runtime's composer turned into the code's. */
    @SuppressWarnings("rawtypes")
    private static final class Bridge implements Function2<Composer, Integer, Object>, Function3<Object, Composer, Integer, Object>,
            Function4<Object, Object, Composer, Integer, Object> {
        private final Object block;

        Bridge(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Composer composer, Integer changed) {
            return ((wk0) block).g(UiComposer.of(composer), changed);
        }

        @Override
        public Object invoke(Object scope, Composer composer, Integer changed) {
            return ((Callback3) block).invoke(scope, UiComposer.of(composer), changed);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object scope, Object value, Composer composer, Integer changed) {
            return ((Function4) block).invoke(scope, value, UiComposer.of(composer), changed);
        }
    }
}
