// Stands in for foundation's PaddingValues(start, top, end, bottom).
package unnamed

data class FixedPadding(val start: DpValue, val top: DpValue, val end: DpValue, val bottom: DpValue) : PaddingSpec
