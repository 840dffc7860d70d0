// Stand-in for Google Play services Tasks (com.google.android.gms.tasks): an already
// completed task, as the stand-ins here finish their work before returning it.
package com.google.android.gms.tasks

fun interface OnCompleteListener<T> { fun onComplete(task: Task<T>) }

class Task<T>(private val value: T?, val exception: Exception? = null) {
    val isComplete get() = true
    val isSuccessful get() = exception == null
    val result: T? get() = exception?.let { throw RuntimeException(it) } ?: value

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> { listener.onComplete(this); return this }
}
