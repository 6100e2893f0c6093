// Stands in for WorkManager's ListenableWorker.Result: a worker's outcome.
package unnamed

enum class WorkResults {
    SUCCESS;

    companion object {
        @JvmStatic
        fun success() = SUCCESS
    }
}
