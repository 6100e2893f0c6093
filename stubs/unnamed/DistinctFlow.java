// Stands in for kotlinx's DistinctFlowImpl, a type only here.
package unnamed;

public class DistinctFlow {
}
