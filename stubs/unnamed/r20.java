// Stands in for rememberPagerState's initializer under its shrunk name.
package unnamed;

public final class r20 implements hk0 {
    private final int page;
    private final hk0 pageCount;

    public r20(int page, hk0 pageCount) {
        this.page = page;
        this.pageCount = pageCount;
    }

    @Override
    public Object a() {
        return new c40(page, 0, pageCount);
    }
}
