// Stands in for androidx's CreationExtras under its shrunk name.
package unnamed;

import android.content.Context;

public final class pz extends ModelExtras {
    public pz(Context context) {
        super(context);
    }
}
