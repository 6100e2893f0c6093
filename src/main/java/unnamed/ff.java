package unnamed;

/** The colour key reader under its shrunk name. */
public final class ff {
    public static ItemColor b(String key) {
        return ColorParser.parse(key);
    }
}
