// Stands in for Compose's TextRange packing and foundation's paragraph boundaries.
package unnamed

fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

/** The start of the paragraph holding offset: just after the previous line break. */
fun boundaryStart(text: String, offset: Int): Int = text.lastIndexOf('\n', offset - 1) + 1

/** The end of the paragraph holding offset: its line break, or the end of the text. */
fun boundaryEnd(text: String, offset: Int): Int = text.indexOf('\n', offset).let { if (it < 0) text.length else it }
