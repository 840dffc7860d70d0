package tasks

/** Stand-in for Google Play services' task Continuation under the shrinker's name ([recover] = then): only PurchaseListener's library branch names it. */
fun interface TaskContinuation {
    fun recover(task: PendingTask): Any?
}
