// Stands in for foundation's BorderModifierNodeElement and BorderStroke (brush: a packed colour).
package unnamed

data class BorderStroke(val width: DpValue, val brush: Long)

data class BorderElement(val width: DpValue, val brush: Long, val shape: OutlineShape) : UiModifier {
    override fun style(style: Modifiers.Style) {
        style.borderWidth = width.value
        style.borderColor = brush
        style.radius = Modifiers.radius(shape, style.radius)
    }
}
