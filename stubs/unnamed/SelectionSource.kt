// Stands in for foundation's Selectable info: the text layout a selection reads.
package unnamed

class SelectionSource(val layoutResult: Any?)
