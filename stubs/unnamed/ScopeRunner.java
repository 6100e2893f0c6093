// Stands in for kotlinx's coroutineScope in its compiled form; hands on to it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeRunner {
    public static Object runScoped(Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
