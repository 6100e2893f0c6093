// Stands in for foundation's DefaultPagerState under its shrunk name: the current page, held in snapshot state,
// and in I the provider of the page count.
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class c40 {
    public static final l52 J = new l52() {
    };

    public final MutableState I;
    private final MutableState page;

    public c40(int page, float offset, Function0 pageCount) {
        this.page = ComposeState.mutableStateOf(page);
        this.I = ComposeState.mutableStateOf(pageCount);
    }

    public int l() {
        int count = ((Number) ((Function0) I.getValue()).invoke()).intValue();
        return Math.max(0, Math.min((Integer) page.getValue(), count - 1));
    }

    public void scrollToPage(int target) {
        page.setValue(target);
    }
}
