// Stands in for a Material3 restart lambda under its shrunk name; tag 4 re-runs the sheet's DragHandle.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class mh0 implements Function2 {
    public final et content;
    public final int changed;
    public final byte tag;

    public mh0(et content, int changed, byte tag) {
        this.content = content;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        BottomSheetDragHandleKt.DragHandle(content, (UiComposer) composer, oa0.U(changed | 1));
        return Unit.INSTANCE;
    }
}
