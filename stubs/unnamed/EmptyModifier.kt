// Stands in for Compose's Modifier companion: the empty modifier, which then replaces by the other.
package unnamed

object EmptyModifier : UiModifier {
    override fun then(other: UiModifier): UiModifier = other

    override fun d(other: UiModifier): UiModifier = other
}
