// Stands in for a shrunk Compose lambda class; tag 5 carries the packed colour a drawing fills with.
package unnamed;

public final class DrawAction {
    public final int tag;
    public final long color;

    public DrawAction(int tag, long color) {
        this.tag = tag;
        this.color = color;
    }
}
