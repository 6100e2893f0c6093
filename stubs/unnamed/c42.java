// Stands in for androidx.sqlite's SQLiteConnection under its shrunk name.
package unnamed;

public interface c42 {
    e42 E(String sql);
}
