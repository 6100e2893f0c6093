// Stands in for androidx.activity's ComponentDialog: a Dialog whose back presses go to its own back dispatcher, made
// on first use (windowRecomposer, a lazy value); with no callback enabled, the Dialog's own back handling runs.
package unnamed;

import android.app.Dialog;
import android.content.Context;

import kotlin.Unit;

public class BaseDialog extends Dialog {
    public final t21 windowRecomposer = new SafeLazy(() -> new CallbackRegistry(() -> {
        BaseDialog.super.onBackPressed();
        return Unit.INSTANCE;
    }));

    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    public void onBackPressed() {
        ((CallbackRegistry) windowRecomposer.getValue()).onBackPressed();
    }
}
