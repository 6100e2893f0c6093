// Stands in for kotlinx's Dispatchers under its shrunk name: a is Dispatchers.Default.
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class g70 {
    public static final d40 a = new d40() {
        @Override
        public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
            Dispatchers.getDefault().dispatch(context, block);
        }
    };
}
