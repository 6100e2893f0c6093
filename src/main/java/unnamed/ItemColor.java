/*
 * Fixed item colours, each keyed by its lower-cased constant name, with the ARGB word shifted into
 * a long's high half.
 */
package unnamed;

import java.util.Locale;

/** The colours an item can take; PRIMARY follows the theme. */
public enum ItemColor implements FrameStyle {
    PRIMARY(0xFF6750A4L),
    RED(0xFFE53935L),
    ORANGE(0xFFFB8C00L),
    GREEN(0xFF43A047L),
    TEAL(0xFF00897BL),
    BLUE(0xFF1E88E5L),
    PINK(0xFFD81B60L),
    BROWN(0xFF6D4C41L);

    private final long argb;

    ItemColor(long argb) {
        this.argb = argb;
    }

    @Override
    public String key() {
        // Locale.ROOT keeps the key the same in every device language.
        return name().toLowerCase(Locale.ROOT);
    }

    @Override
    public long color() {
        return argb << 32;
    }
}
