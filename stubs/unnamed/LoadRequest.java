// Stands in for the animateTo body of Compose's SeekableTransitionState; with no frame clock here the transition
// reaches value at once.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadRequest implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final SharedState state;
    public final Object value;
    public final Presenter presenter;

    public LoadRequest(SharedState state, Object value, Presenter presenter, Continuation<?> completion) {
        this.state = state;
        this.value = value;
        this.presenter = presenter;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        presenter.setTarget(value);
        state.target.setValue(value);
        state.setCurrent(value);
        return kotlin.Unit.INSTANCE;
    }
}
