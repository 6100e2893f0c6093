// Stands in for androidx.sqlite's SQLiteConnection: prepare (or E) makes a statement.
package unnamed;

public interface Database {
    SQLiteStatement prepare(String sql);

    SQLiteStatement E(String sql);
}
