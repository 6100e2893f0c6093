// Stands in for the predictive-back progress (an Animatable) a sheet's dialog hands its back callback (type only).
package unnamed;

public class ContentBlock {
}
