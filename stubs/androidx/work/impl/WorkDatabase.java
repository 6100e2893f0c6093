// Stands in for WorkManager's Room database: its WorkSpec DAO.
package androidx.work.impl;

import android.database.sqlite.SQLiteOpenHelper;
import androidx.room.RoomDatabase;
import unnamed.r43;

public abstract class WorkDatabase extends RoomDatabase {
    protected WorkDatabase(SQLiteOpenHelper openHelper) {
        super(openHelper);
    }

    public abstract r43 w();
}
