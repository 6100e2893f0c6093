// Stands in for rememberPagerState's initializer under its shrunk name.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class r20 implements Function0 {
    private final int page;
    private final Function0 pageCount;

    public r20(int page, Function0 pageCount) {
        this.page = page;
        this.pageCount = pageCount;
    }

    @Override
    public Object invoke() {
        return new c40(page, 0, pageCount);
    }
}
