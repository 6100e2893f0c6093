// Stands in for Compose's RecomposeScopeImpl under its readable name: the block may be set in updateBlock or `d`.
package unnamed;

public final class RestartScope extends oz1 {
    public wk0 updateBlock;

    @Override
    protected wk0 block() {
        return updateBlock != null ? updateBlock : d;
    }
}
