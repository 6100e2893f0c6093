// Stands in for Compose's Dp: a length in density-independent pixels.
package unnamed

@JvmInline
value class DpValue(val value: Float)
