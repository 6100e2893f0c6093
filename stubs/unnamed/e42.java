// Stands in for androidx.sqlite's SQLiteStatement under its shrunk name; h binds text.
package unnamed;

public interface e42 extends SQLiteStatement {
    void h(String value, int index);
}
