// Stands in for kotlin's Function1 as the shrunk code names it without an import.
package unnamed;

public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    /** kotlin's Unit as the Java side of this code names it; nested so that Kotlin keeps its own Unit. */
    final class Unit {
        public static final Unit a = new Unit();

        private Unit() {
        }
    }
}
