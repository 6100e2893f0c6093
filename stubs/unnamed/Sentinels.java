// Stands in for kotlinx's flow NULL symbol: "nothing yet".
package unnamed;

public final class Sentinels {
    public static final Object EMPTY = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;
}
