// Stands in for Glance's default GlanceSessionManager.
package unnamed

object SessionManagers {
    @JvmField val DEFAULT = SessionManagerScope()
}
