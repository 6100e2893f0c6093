/*
 * Tests the text range from start to end against a SpanRange and exposes a value tied to the
 * filter.
 */
package unnamed;

public interface CharFilter {
    boolean matches(CharSequence text, int start, int end, SpanRange range);

    Object value();
}
