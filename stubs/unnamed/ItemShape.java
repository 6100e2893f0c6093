// Stands in for kotlin's ClosedFloatingPointRange<Float> under a readable name (a Slider's value range).
package unnamed;

public interface ItemShape {
}
