// Stands in for androidx.sqlite's SQLiteStatement: 1-based binds (h binds text), step, 0-based column reads.
package unnamed;

public interface SQLiteStatement extends AutoCloseable {
    void c(int index, long value);

    void h(String value, int index);

    void bindNull(int index);

    boolean A();

    long getLong(int column);

    boolean isNull(int column);

    String i(int column);

    byte[] getBlob(int column);

    int getColumnCount();

    String getColumnName(int column);

    @Override
    void close();
}
