// Stands in for Material3's SliderColors under a readable name (type only; the View renderer's slider keeps its look).
package unnamed;

public final class ItemColors {
}
