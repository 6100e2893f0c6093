// Stands in for kotlin's ClosedFloatingPointRange under its shrunk name.
package unnamed;

public final class dq {
    public final float start;
    public final float end;

    public dq(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
