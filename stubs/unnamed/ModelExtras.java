// Stands in for androidx's CreationExtras under a readable name: what a factory builds a view model from.
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class ModelExtras {
    public final Application application;
    /** The owner's arguments (CreationExtras' DEFAULT_ARGS_KEY). */
    public Bundle arguments;

    public ModelExtras(Context context) {
        application = (Application) context.getApplicationContext();
    }
}
