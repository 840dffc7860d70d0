package cancel

import kotlinx.coroutines.Job

/** Keeps the job of a running piece of work so it can be cancelled later. */
class CancelHolder(@JvmField var job: Job? = null)
