// Stands in for WorkManager's WorkSpecDao implementation: the database its queries run on.
package unnamed;

import androidx.room.RoomDatabase;

public final class r43 {
    public final RoomDatabase a;

    public r43(RoomDatabase a) {
        this.a = a;
    }
}
