// Stands in for Compose's AnnotatedString.
package unnamed;

public final class wc {
    public final String text;

    public wc(String text) {
        this.text = text;
    }
}
