// Stands in for Glance's TimeoutOptions: how long a session may run.
package unnamed

class Timeouts(val millis: Long)
