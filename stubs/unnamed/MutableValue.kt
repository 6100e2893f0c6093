// Stands in for Compose's MutableState as the Kotlin files name it.
package unnamed

typealias MutableValue = StateHolder
