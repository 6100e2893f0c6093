// Stands in for kotlinx's MainDispatcherLoader: a is the main-looper dispatcher, or null when there is none.
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.android.HandlerContext;

public final class ya1 {
    public static final jo0 a = Dispatchers.getMain() instanceof HandlerContext ? new jo0((HandlerContext) Dispatchers.getMain()) : null;
}
