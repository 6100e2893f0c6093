// Stands in for Compose's PaddingValues under a readable name: the Scaffold's inner padding in dp.
package unnamed;

public class Scope {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Scope(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
