package unnamed;

/** An item's colour; ItemColor holds the colours. */
public interface FrameStyle {
    FrameStyle DEFAULT = ItemColor.PRIMARY;

    int ordinal();

    /** The key the colour is stored under. */
    String key();

    /** The colour packed as Compose packs it (ARGB << 32). */
    long color();
}
