// Stands in for androidx's LifecycleOwner under its shrunk name.
package unnamed;

public interface l71 {
}
