// Stands in for kotlin's ClosedFloatingPointRange under its shrunk name; a and b are start and end as the code reads them.
package unnamed;

public final class dq implements ItemShape {
    public final float start;
    public final float end;
    public final float a;
    public final float b;

    public dq(float start, float end) {
        this.start = start;
        this.end = end;
        this.a = start;
        this.b = end;
    }
}
