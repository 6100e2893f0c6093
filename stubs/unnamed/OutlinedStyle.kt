// Stands in for Material3's TextFieldType.Outlined.
package unnamed

class OutlinedStyle
