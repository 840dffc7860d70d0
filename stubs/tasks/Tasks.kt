// Stand-in for Google Play services Tasks internals under the shrinker's names (package tasks):
// PendingTask = Task, TaskImpl = the task keeping its state under a lock, OnCompleteListener and
// CompletionListener = OnCompleteListener, TaskCallback = Continuation, TaskException =
// RuntimeExecutionException. Only library branches of the app's merged classes reach them.
package tasks

open class PendingTask(val result: Any? = null, val exception: Exception? = null) {
    val isComplete: Boolean get() = true
    val isCanceled: Boolean get() = false
    val isSuccessful: Boolean get() = exception == null
}

class TaskImpl(result: Any? = null, exception: Exception? = null) : PendingTask(result, exception) {
    val lock = Any()
}

fun interface OnCompleteListener { fun onComplete(task: PendingTask) }

typealias CompletionListener = OnCompleteListener

interface TaskCallback { fun getToken(pendingTask: PendingTask): String }

class TaskException(cause: Throwable) : RuntimeException(cause)
