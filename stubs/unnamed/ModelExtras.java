// Stands in for androidx's CreationExtras under a readable name: what a factory builds a view model from.
package unnamed;

import android.app.Application;
import android.content.Context;

public class ModelExtras {
    public final Application application;

    public ModelExtras(Context context) {
        application = (Application) context.getApplicationContext();
    }
}
