// Stands in for Compose's TextLayoutResult and its TextLayoutInput: here only the laid-out text.
package unnamed

class TextLayoutInfo(val layoutInput: LayoutInput) {
    class LayoutInput(val text: RichText)
}
