// Stands in for the merged library lambda (tag 3) that reads an observed state, for snapshotFlow.
package unnamed

class ValueProvider(val observed: ObservedState, val tag: Int) : () -> Any? {
    override fun invoke(): Any? = observed.state.value
}
