// Stands in for Compose's TextStyle under a readable name: a font size in sp and a weight.
package unnamed;

public class TextStyling {
    public final float size;
    public final boolean bold;

    public TextStyling(float size, boolean bold) {
        this.size = size;
        this.bold = bold;
    }
}
