// Stands in for R8-merged library statics; y is Room's getColumnIndexOrThrow.
package unnamed;

public final class q80 {
    private q80() {
    }

    public static int y(e42 statement, String name) {
        return ColumnLookup.getColumnIndexOrThrow(statement, name);
    }
}
