// Stands in for Compose's AnnotatedString: here only its plain text.
package unnamed

data class RichText(val raw: String)
