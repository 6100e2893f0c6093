// Stands in for Compose's VisualTransformation and its TransformedText.
package unnamed

fun interface TextTransform {
    fun filter(text: RichText): Transformed

    class Transformed(val text: RichText)
}
