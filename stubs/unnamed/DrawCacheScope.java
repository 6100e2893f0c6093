// Stands in for Compose's CacheDrawScope: the cache size and the draw block set with onDraw.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawCacheScope {
    public final Params cacheParams;
    public Function1 drawBlock;

    public DrawCacheScope(long size) {
        this.cacheParams = new Params(size);
    }

    public Object onDraw(Function1 block) {
        drawBlock = block;
        return block;
    }

    /** The packed size (width in the high 32 float bits, height in the low) the cache is built for. */
    public static final class Params {
        private final long size;

        Params(long size) {
            this.size = size;
        }

        public long getSize() {
            return size;
        }
    }
}
