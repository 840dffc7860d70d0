// Stand-in for WorkManager's CoroutineWorker internals (its result future and job) under the shrinker's names: only
// androidx.activity.o_2's library branch (kind 4, cancel the job once the future is cancelled) names them.
package futures

import kotlinx.coroutines.Job

/** The state a cancelled future holds. */
class FutureCancellation

/** A future's state ([value]). */
abstract class WorkerFuture {
    abstract val value: Any?
}

/** A coroutine worker's result future [f] and job [e]. */
abstract class CoroutineWorkerState {
    abstract val f: WorkerFuture
    abstract val e: Job
}
