// Stands in for Compose's ComposableLambda under its shrunk name: remembered content that the renderer calls with
// the composer (g), a scope and the composer (3 arguments), or a scope, a value and the composer (4 arguments).
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class et implements Function2, Function3 {
    public final ComposableLambda lambda;

    public et(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        Object result = lambda.invoke(c.runtime, ((Number) changed).intValue());
        c.sync();
        return result;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        Object result = lambda.invoke(scope, c.runtime, ((Number) changed).intValue());
        c.sync();
        return result;
    }

    public Object invoke(Object scope, Object value, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        Object result = lambda.invoke(scope, value, c.runtime, ((Number) changed).intValue());
        c.sync();
        return result;
    }
}
