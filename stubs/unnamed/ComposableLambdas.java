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
     * The runtime's tracked lambda for key, now running block: a Function2 (composer, changed), a Function3 (scope,
     * composer, changed) or a Function4 (scope, value, composer, changed). The et is the same object on every pass.
     */
    public static et rememberLambda(int key, Object block, UiComposer composer) {
        ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(key, true, bridge(block), composer.runtime, 0);
        Object held = composer.L();
        if (held == Composer.Companion.getEmpty() || ((et) held).lambda != lambda) {
            held = new et(lambda);
            composer.j0(held);
        }
        return (et) held;
    }

    /** A lambda made once, outside any composition (the code's composable singletons). */
    public static et instance(int key, Object block) {
        return new et(ComposableLambdaKt.composableLambdaInstance(key, false, bridge(block)));
    }

    /**
     * The block as the runtime calls it, with the runtime's composer turned into the code's: one class an arity,
     * since kotlin tells a lambda's arity by the first FunctionN it implements.
     */
    static Object bridge(Object block) {
        if (block instanceof Function2) {
            return (Function2<Composer, Integer, Object>) (composer, changed) -> ((Function2) block).invoke(UiComposer.of(composer), changed);
        }
        if (block instanceof Function3) {
            return (Function3<Object, Composer, Integer, Object>) (scope, composer, changed) ->
                    ((Function3) block).invoke(scope, UiComposer.of(composer), changed);
        }
        return (Function4<Object, Object, Composer, Integer, Object>) (scope, value, composer, changed) ->
                ((Function4<Object, Object, Object, Object, Object>) block).invoke(scope, value, UiComposer.of(composer), changed);
    }
}
