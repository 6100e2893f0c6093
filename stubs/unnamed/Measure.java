// Stands in for a shrunk Compose draw lambda; tag 0 fills the outline with the action's colour.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Measure implements Function1 {
    public final float radius;
    public final ShapeOutline outline;
    public final DrawAction action;
    public final byte tag;

    public Measure(float radius, ShapeOutline outline, DrawAction action, byte tag) {
        this.radius = radius;
        this.outline = outline;
        this.action = action;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope) {
        ((aa0) scope).drawOutline(outline, action.color);
        return Unit.INSTANCE;
    }
}
