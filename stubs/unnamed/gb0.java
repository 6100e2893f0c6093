// Stands in for Compose UI's stringResource under its shrunk name.
package unnamed;

public final class gb0 {
    public static String P(int id, ol0 composer) {
        return StringResources.string(id, composer);
    }
}
