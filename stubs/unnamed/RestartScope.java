// Stands in for Compose's RecomposeScopeImpl under its readable name: the block may be set in updateBlock or `d`.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RestartScope extends oz1 {
    public Function2 updateBlock;

    @Override
    protected Function2 block() {
        return updateBlock != null ? updateBlock : d;
    }
}
