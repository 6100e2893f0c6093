// Stands in for merged Compose statics under a shrunk name: F rememberComposableLambda.
package unnamed;

public final class gz0 {
    private gz0() {
    }

    public static et F(int key, Object block, ol0 composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }
}
