// Stands in for foundation's DefaultPagerState under its shrunk name: the current page, held in snapshot state,
// and in I the provider of the page count.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class c40 {
    public static final l52 J = new l52() {
    };

    public final ug1 I;
    private final StateHolder page;

    public c40(int page, float offset, Function0 pageCount) {
        this.page = new StateHolder(page);
        this.I = new StateHolder(pageCount);
    }

    public int l() {
        int count = ((Number) ((Function0) I.getValue()).invoke()).intValue();
        return Math.max(0, Math.min((Integer) page.getValue(), count - 1));
    }

    public void scrollToPage(int target) {
        page.setValue(target);
    }
}
