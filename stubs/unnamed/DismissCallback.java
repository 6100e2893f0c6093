// Stands in for a Material3 lambda over a sheet's dialog; tag 20 asks for dismissal through the dialog's current
// onDismissRequest, when its properties let back dismiss it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissCallback implements Function0 {
    public final FullScreenDialog dialog;
    public final byte tag;

    public DismissCallback(FullScreenDialog dialog, byte tag) {
        this.dialog = dialog;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        if (dialog.properties.shouldDismissOnBackPress) {
            dialog.onDismissRequest.invoke();
        }
        return Unit.INSTANCE;
    }
}
