// Stands in for androidx.sqlite's SQLiteConnection under the name the query code casts to.
package unnamed;

public interface Database {
    SQLiteStatement prepare(String sql);
}
