// Stands in for Compose's RoundedCornerShape factory under its shrunk name; the field is CircleShape.
package unnamed;

public final class r32 {
    public static final q32 a = new q32(-1);

    public static q32 a(float radius) {
        return new q32(radius);
    }
}
