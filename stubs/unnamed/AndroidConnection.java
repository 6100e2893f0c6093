// Stands in for androidx.sqlite's connection driver: Database handed on to Android's SQLiteDatabase.
package unnamed;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.room.RoomDatabase;
import java.util.ArrayList;
import java.util.List;

public final class AndroidConnection implements Database {
    public final RoomDatabase database;

    public AndroidConnection(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public SQLiteStatement prepare(String sql) {
        return new Statement(sql);
    }

    @Override
    public SQLiteStatement E(String sql) {
        return new Statement(sql);
    }

    /** A query steps through a cursor; any other statement runs on its first step and tells the database's flows. */
    final class Statement implements SQLiteStatement {
        private final String sql;
        private final List<Object> args = new ArrayList<>();
        private Cursor cursor;
        private boolean executed;

        Statement(String sql) {
            this.sql = sql;
        }

        private void bind(int index, Object value) {
            while (args.size() < index) {
                args.add(null);
            }
            args.set(index - 1, value);
        }

        @Override
        public void c(int index, long value) {
            bind(index, value);
        }

        @Override
        public void h(String value, int index) {
            bind(index, value);
        }

        @Override
        public void bindNull(int index) {
            bind(index, null);
        }

        private boolean isQuery() {
            return DatabaseUtils.getSqlStatementType(sql) == DatabaseUtils.STATEMENT_SELECT;
        }

        private Cursor cursor() {
            if (cursor == null) {
                SQLiteDatabase db = database.getSqlite();
                cursor = db.rawQueryWithFactory((base, driver, table, query) -> {
                    for (int i = 0; i < args.size(); i++) {
                        DatabaseUtils.bindObjectToProgram(query, i + 1, args.get(i));
                    }
                    return new SQLiteCursor(driver, table, query);
                }, sql, null, null);
            }
            return cursor;
        }

        @Override
        public boolean A() {
            if (isQuery()) {
                return cursor().moveToNext();
            }
            // Unlike androidx.sqlite's statement, which runs a non-query on every step, this one
            // runs it on the first step only. Each run also bumps the whole database's single
            // change counter, where Room's tracker names the tables changed.
            if (!executed) {
                executed = true;
                try (android.database.sqlite.SQLiteStatement statement = database.getSqlite().compileStatement(sql)) {
                    for (int i = 0; i < args.size(); i++) {
                        DatabaseUtils.bindObjectToProgram(statement, i + 1, args.get(i));
                    }
                    statement.execute();
                }
                database.invalidate();
            }
            return false;
        }

        @Override
        public long getLong(int column) {
            return cursor().getLong(column);
        }

        @Override
        public boolean isNull(int column) {
            return cursor().isNull(column);
        }

        @Override
        public String i(int column) {
            return cursor().getString(column);
        }

        @Override
        public byte[] getBlob(int column) {
            return cursor().getBlob(column);
        }

        @Override
        public int getColumnCount() {
            return isQuery() ? cursor().getColumnCount() : 0;
        }

        @Override
        public String getColumnName(int column) {
            return cursor().getColumnName(column);
        }

        @Override
        public void close() {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
