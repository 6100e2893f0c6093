// Stands in for Compose's ColorProducer: a colour read when drawing.
package unnamed

fun interface ColorSource {
    fun invoke(): Long
}
