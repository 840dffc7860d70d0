package androidx.work.impl.constraints.controllers

import androidx.work.impl.constraints.trackers.ConstraintTracker
import kotlinx.coroutines.channels.ProducerScope

// WorkManager keeps the tracker, its lock and its listeners private; the merged copy of ConstraintController.track
// (ConstraintFlowCollector, TrackerListenerRemover) reaches them by reflection.

private fun Any.privateField(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

@Suppress("UNCHECKED_CAST")
internal val <T> ConstraintController<T>.tracker: ConstraintTracker<T>
    get() = privateField(ConstraintController::class.java, "tracker") as ConstraintTracker<T>

internal val ConstraintTracker<*>.lock: Any
    get() = privateField(ConstraintTracker::class.java, "lock")!!

@Suppress("UNCHECKED_CAST")
internal val <T> ConstraintTracker<T>.listeners: LinkedHashSet<androidx.work.impl.constraints.ConstraintListener<T>>
    get() = privateField(ConstraintTracker::class.java, "listeners") as LinkedHashSet<androidx.work.impl.constraints.ConstraintListener<T>>

internal fun <T> ConstraintTracker<T>.readState(): T = readSystemState()

/** Hands each new state of the tracker to the collecting flow ([scope]). */
class ConstraintListener<T>(private val controller: ConstraintController<T>, private val scope: ProducerScope<T>) :
    androidx.work.impl.constraints.ConstraintListener<T> {
    fun onStateChanged(state: T) {
        scope.trySend(state)
    }

    override fun onConstraintChanged(newValue: T) = onStateChanged(newValue)
}
