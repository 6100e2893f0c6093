// Stands in for the alignment lambda of Compose's Arrangement.spacedBy under its shrunk name: tag 1 centres.
package unnamed;

public final class af {
    public final byte tag;

    public af(byte tag) {
        this.tag = tag;
    }
}
