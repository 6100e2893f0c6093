// Stands in for Compose's RecomposeScopeImpl: the code sets its restart block in updateBlock or `d`; the runtime
// calls this scope, which runs the block with the composer it is given.
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartScope implements Function2<Composer, Integer, Unit> {
    public Function2 d;
    public Function2 updateBlock;

    /** The block set by the code. */
    private Function2 block() {
        return updateBlock != null ? updateBlock : d;
    }

    @Override
    public Unit invoke(Composer runtime, Integer changed) {
        Function2 block = block();
        if (block != null) {
            block.invoke(UiComposer.of(runtime), changed);
        }
        return Unit.INSTANCE;
    }
}
