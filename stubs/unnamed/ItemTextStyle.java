// Stands in for foundation's MutableInteractionSource of a Slider under a readable name (type only).
package unnamed;

public final class ItemTextStyle {
}
