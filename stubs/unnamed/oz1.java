// Stands in for Compose's RecomposeScopeImpl under its shrunk name: the code sets its restart block in `d`;
// the runtime calls this scope, which runs the block with the composer it is given.
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class oz1 implements Function2<Composer, Integer, Unit> {
    public Function2 d;

    /** The block set by the code. */
    protected Function2 block() {
        return d;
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
