// Stands in for Room's getColumnIndexOrThrow: a result column's index by name.
package unnamed;

public final class ColumnLookup {
    private ColumnLookup() {
    }

    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        StringBuilder columns = new StringBuilder();
        for (int index = 0; index < statement.getColumnCount(); index++) {
            String column = statement.getColumnName(index);
            // Earliest of name or `name` wins; Room tries the exact name first.
            if (column.equals(name) || column.equals("`" + name + "`")) {
                return index;
            }
            columns.append(index == 0 ? "" : ", ").append(column);
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + columns + "]");
    }
}
