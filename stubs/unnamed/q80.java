// Stands in for R8-merged library statics; y is Room's getColumnIndexOrThrow, b foundation's Image.
package unnamed;

public final class q80 {
    private q80() {
    }

    public static int y(SQLiteStatement statement, String name) {
        return ColumnLookup.getColumnIndexOrThrow(statement, name);
    }

    public static void b(LoadedImage image, UiModifier modifier, float alpha, UiComposer composer, int changed) {
        ImageViews.image(image, modifier, alpha, composer, changed);
    }

    /** Compose's Key(nativeKeyCode): the Android key code in the high 32 bits. */
    public static long c(int nativeKeyCode) {
        return (long) nativeKeyCode << 32;
    }
}
