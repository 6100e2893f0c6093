// Stands in for Compose's TextStyle under another readable name.
package unnamed;

public class TextSpec extends TextStyling {
    public TextSpec(float size, boolean bold) {
        super(size, bold);
    }
}
