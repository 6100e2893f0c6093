// Stands in for the colours of the unidentified layout ContentLayout draws: its container colour (0 for none).
package unnamed;

public final class ColorSet {
    public final long container;

    public ColorSet(long container) {
        this.container = container;
    }
}
