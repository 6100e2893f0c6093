// Stands in for Compose's Animatable.
package unnamed;

public class hb {
    public Object value;

    public Object d() {
        return value;
    }
}
