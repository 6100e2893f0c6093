// Stands in for Room's DBUtil.performBlocking under its shrunk name.
package unnamed;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function1;

public final class c30 {
    private c30() {
    }

    public static Object z(RoomDatabase database, boolean readOnly, boolean inTransaction, Function1 block) {
        return RoomHelpers.perform(null, database, readOnly, inTransaction, block);
    }
}
