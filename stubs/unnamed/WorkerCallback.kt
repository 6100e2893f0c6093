// Stands in for the merged Glance lambda (tag 19) bound to a session worker; runSession here calls nothing on it.
package unnamed

import androidx.glance.session.SessionWorker

class WorkerCallback(val worker: SessionWorker, val tag: Int)
