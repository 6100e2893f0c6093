// Stands in for Compose's MutableState as this code names it (MutableValue in Kotlin).
package unnamed

interface StateHolder {
    var value: Any?
}

typealias MutableValue = StateHolder
