package unnamed;

/** Reads a stored colour key; an unknown or missing key is the default colour. */
public final class ColorParser {
    private ColorParser() {
    }

    public static ItemColor parse(String key) {
        for (ItemColor color : ItemColor.values()) {
            if (color.key().equals(key)) {
                return color;
            }
        }
        return ItemColor.PRIMARY;
    }
}
