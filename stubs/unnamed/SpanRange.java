// Stands in for emoji2's TypefaceEmojiRasterizer, a type only here.
package unnamed;

public interface SpanRange {
}
