// Stands in for the unidentified holder LoadCoroutine updates: its current value and the channel its updates take
// turns on.
package unnamed

class ScreenState(@Volatile var current: Any?) {
    val channel = Channel()
}
