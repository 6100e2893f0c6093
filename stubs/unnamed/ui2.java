// Stands in for kotlin's text statics under a shrunk name: n0 trim.
package unnamed;

public final class ui2 {
    public static CharSequence n0(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }
}
