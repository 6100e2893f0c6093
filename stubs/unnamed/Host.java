// Stands in for the state of the unidentified layout ContentLayout draws; handed to its scoped slot.
package unnamed;

public class Host {
}
