// Stands in for Material3's SnackbarHostState as the code's Kotlin side names it.
package unnamed;

public class ContextProvider {
}
