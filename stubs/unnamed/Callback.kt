// Stands in for the unidentified body of LoadCoroutine's update: it gets the worker with everything captured.
package unnamed

fun interface Callback {
    suspend fun run(worker: UpdateWorker): Any?
}
