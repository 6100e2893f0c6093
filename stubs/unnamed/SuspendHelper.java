// Stands in for R8-merged library statics; createOutline is a rounded shape's outline for a draw cache.
package unnamed;

public final class SuspendHelper {
    private SuspendHelper() {
    }

    public static ShapeOutline createOutline(DrawCacheScope scope, float cornerRadius) {
        return new ShapeOutline(scope.cacheParams.getSize(), cornerRadius);
    }
}
